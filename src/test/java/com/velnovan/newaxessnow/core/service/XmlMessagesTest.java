/*
 * Serialises and parses the app's XML messages with a Simple XML Persister using
 * AnnotationStrategy. A terms-acceptance request must be written under a LogInfo root with fixed
 * AppCode and LogClass elements and the terms id as Value1, and writing one without its fields set
 * must throw. A login response succeeds with Status 0 but not with status 3 or no status; it reads
 * the parker id from a nested element and tolerates an element it does not know.
 */
package com.velnovan.newaxessnow.core.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velnovan.newaxessnow.core.service.requests.SetTermsAcceptanceRequest;
import com.velnovan.newaxessnow.core.service.responses.LoginResponse;
import java.io.StringWriter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;

/** The XML the app sends and reads, through the serializer that the API client is built with. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class XmlMessagesTest {
    /**
     * AnnotationStrategy lets classes choose their converters through annotations.
     */
    private final Persister persister = new Persister(new AnnotationStrategy());

    @Test
    public void requestSerialisesWithItsRootAndHeader() throws Exception {
        SetTermsAcceptanceRequest request = new SetTermsAcceptanceRequest();
        request.setUserId("svc");
        request.setPwd("secret");
        request.setTermsId("42");
        StringWriter out = new StringWriter();
        persister.write(request, out);
        String xml = out.toString();
        // The root must come first, with no XML declaration ahead of it.
        assertTrue(xml, xml.startsWith("<LogInfo>"));
        assertTrue(xml, xml.contains("<AppCode>AX</AppCode>"));
        assertTrue(xml, xml.contains("<UserId>svc</UserId>"));
        // The test never sets AppCode or LogClass, so the request supplies them itself.
        assertTrue(xml, xml.contains("<LogClass>TANDC</LogClass>"));
        assertTrue(xml, xml.contains("<Value1>42</Value1>"));
    }

    /**
     * Any exception passes; this request has no user id, password or terms id set.
     */
    @Test(expected = Exception.class)
    public void requestWithoutServiceLoginIsRefused() throws Exception {
        persister.write(new SetTermsAcceptanceRequest(), new StringWriter());
    }

    @Test
    public void onlyStatusZeroIsSuccess() throws Exception {
        LoginResponse ok = persister.read(LoginResponse.class,
                "<Response><Status>0</Status><ParkerAccount><ParkerId>7</ParkerId></ParkerAccount><Unknown/></Response>");
        assertTrue(ok.isSuccess());
        assertEquals("7", ok.getParkerId());
        LoginResponse failed = persister.read(LoginResponse.class,
                "<Response><Status>3</Status><Message>Wrong password</Message></Response>");
        assertFalse(failed.isSuccess());
        assertEquals("Wrong password", failed.getMessage());
        // An empty response, with no status at all, is not a success either.
        assertFalse(persister.read(LoginResponse.class, "<Response/>").isSuccess());
    }
}
