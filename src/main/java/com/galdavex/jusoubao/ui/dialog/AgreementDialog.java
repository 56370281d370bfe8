/*
 * Builds a plain Dialog from dialog_agreement and puts the given policy text into its text view.
 */
package com.galdavex.jusoubao.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.galdavex.jusoubao.R;

/** Shows the privacy policy; its one button, 同意, closes it. */
public class AgreementDialog extends Dialog {

    public AgreementDialog(Context context, String privacyPolicy) {
        super(context);
        setContentView(R.layout.dialog_agreement);
        ((TextView) findViewById(R.id.text)).setText(privacyPolicy);
        // Agreeing only dismisses the dialog; nothing here records the choice.
        findViewById(R.id.agree).setOnClickListener(v -> dismiss());
    }
}
