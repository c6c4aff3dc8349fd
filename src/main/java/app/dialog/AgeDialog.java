/*
 * The age question: is the user 13 or over? The chosen answer is stored as "above" or "below" under
 * IS_AGE_ABOVE_13 (where AgeProviderImpl reads it), then the dialog closes.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.common.common.R;
import com.common.common.utils.SharedPreferencesUtil;

public class AgeDialog extends Dialog {
    private static final String AGE_KEY = "IS_AGE_ABOVE_13";

    public AgeDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.age_dialog);
        findViewById(R.id.age_above).setOnClickListener(v -> answer("above"));
        findViewById(R.id.age_below).setOnClickListener(v -> answer("below"));
    }

    private void answer(String value) {
        SharedPreferencesUtil.getInstance().setString(getContext(), AGE_KEY, value);
        dismiss();
    }
}
