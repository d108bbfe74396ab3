/*
 * Enables or disables a submit view from the contents of a set of text inputs. Builder gathers the
 * inputs and the submit view, and apply hands both to the constructor. The constructor registers
 * the helper as a TextWatcher on each input and sets the starting state at once. After that, every
 * edit calls afterTextChanged, which runs notifyChanged again, so the submit view follows the
 * inputs without further calls.
 */
package app.core.base.input;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a main view (usually a submit button) enabled only while every watched input has text.
 */
public final class InputTextHelper implements TextWatcher {
    private final List<TextView> views;
    private final View mainView;

    /**
     * Sets the state here so the submit view is right before the first keystroke. With one empty
     * input it starts disabled.
     */
    private InputTextHelper(List<TextView> views, View mainView) {
        this.views = views;
        this.mainView = mainView;
        for (TextView view : views) {
            view.addTextChangedListener(this);
        }
        notifyChanged();
    }

    public static Builder bind(Activity activity) {
        return new Builder();
    }

    /**
     * Scans the inputs in order and stops at the first empty one. For inputs "abc" and "" the view
     * is disabled. Typing into the second input enables it. With no inputs at all, the view is
     * always enabled.
     */
    public void notifyChanged() {
        // No submit view was set, so there is nothing to toggle.
        if (mainView == null) {
            return;
        }
        for (TextView view : views) {
            if (TextUtils.isEmpty(view.getText())) {
                mainView.setEnabled(false);
                return;
            }
        }
        mainView.setEnabled(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        notifyChanged();
    }

    public static final class Builder {
        private final List<TextView> views = new ArrayList<>();
        private View mainView;

        public Builder addInput(TextView view) {
            views.add(view);
            return this;
        }

        public Builder setSubmitButton(View view) {
            mainView = view;
            return this;
        }

        public InputTextHelper apply() {
            return new InputTextHelper(views, mainView);
        }
    }
}
