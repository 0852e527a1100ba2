package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The rules the generated bindings rest on: views found by their tags, a change of a watched
 * Observable or LiveData rebinds on the main looper, and the inverse listener writes typing back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ViewDataBindingTest {

    /** A binding written as the generated ones are: slot 0 an ObservableField, slot 1 a LiveData. */
    static class TextBinding extends ViewDataBinding {
        final TextView label;
        final EditText input;
        ObservableField<String> field;
        MutableLiveData<String> liveData;
        private long dirty = -1;

        TextBinding(View root) {
            this(root, mapBindings(null, root, 3, null, null));
        }

        private TextBinding(View root, Object[] bindings) {
            super(null, root, 2);
            label = (TextView) bindings[1];
            input = (EditText) bindings[2];
            setRootTag(root);
            invalidateAll();
        }

        void setSources(ObservableField<String> field, MutableLiveData<String> liveData) {
            this.field = field;
            this.liveData = liveData;
            invalidateAll();
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            return false;
        }

        @Override
        public boolean hasPendingBindings() {
            return dirty != 0;
        }

        @Override
        public void invalidateAll() {
            dirty = 1;
            requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            dirty |= 2;
            return true;
        }

        @Override
        protected void executeBindings() {
            dirty = 0;
            updateRegistration(0, field);
            updateLiveDataRegistration(1, liveData);
            TextViewBindingAdapter.setText(label, field == null ? null : field.get());
            TextViewBindingAdapter.setText(input, liveData == null ? null : liveData.getValue());
            TextViewBindingAdapter.setTextWatcher(input, null, null, null,
                    () -> field.set(TextViewBindingAdapter.getTextString(input)));
        }
    }

    private TextBinding inflate() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout root = new LinearLayout(context);
        root.setTag("layout/test_0");
        TextView label = new TextView(context);
        label.setTag("binding_1");
        EditText input = new EditText(context);
        input.setTag("binding_2");
        root.addView(label);
        root.addView(input);
        return new TextBinding(root);
    }

    @Test
    public void observableChangeRebindsOnTheMainLooperAndTypingWritesBack() {
        TextBinding binding = inflate();
        ObservableField<String> field = new ObservableField<>("first");
        binding.setSources(field, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("first", binding.label.getText().toString());

        field.set("second");
        assertEquals("first", binding.label.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("second", binding.label.getText().toString());

        binding.input.setText("typed");
        assertEquals("typed", field.get());
    }

    @Test
    public void liveDataIsWatchedForTheLifecycleOwner() {
        TextBinding binding = inflate();
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            {
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        MutableLiveData<String> liveData = new MutableLiveData<>("plate");
        binding.setLifecycleOwner(owner);
        binding.setSources(new ObservableField<>(), liveData);
        binding.executePendingBindings();
        assertEquals("plate", binding.input.getText().toString());

        liveData.setValue("other");
        binding.executePendingBindings();
        assertEquals("other", binding.input.getText().toString());
    }
}
