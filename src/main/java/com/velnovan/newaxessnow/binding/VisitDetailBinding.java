/*
 * Abstract data-binding base exposing name and time TextViews for a layout bound to a VisitDetail.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.domain.model.visitor.VisitDetail;

public abstract class VisitDetailBinding extends ViewDataBinding {

    public final TextView nameText;
    public final TextView timeText;

    /**
     * Bound model; protected with no setter here, so only subclasses or code in this package can
     * assign it.
     */
    protected VisitDetail detail;

    protected VisitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.timeText = timeText;
    }

}
