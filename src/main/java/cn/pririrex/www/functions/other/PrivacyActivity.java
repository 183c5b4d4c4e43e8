/*
 * Consent screen with links to the user privacy and privacy pages in the in-app browser. Accepting
 * stores the consent through Common.setShowPrivacy before finishing.
 */
package cn.pririrex.www.functions.other;

import android.app.Activity;
import android.os.Bundle;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.utils.Common;

import com.app.vipc.R;

/**
 * The consent screen shown before anything starts: accepting records the consent and answers
 * RESULT_OK; refusing answers RESULT_CANCELED, and the app closes.
 */
public class PrivacyActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        mAq.id(R.id.agreementTv).clicked(v -> Common.toBrowserWebviewActivity(this, APIParams.USER_PRIVACY_URL));
        mAq.id(R.id.privacyTv).clicked(v -> Common.toBrowserWebviewActivity(this, APIParams.PRIVACY_URL));
        mAq.id(R.id.positiveBtn).clicked(v -> {
            // Stored before finishing, so the caller sees the consent already recorded when
            // RESULT_OK arrives.
            Common.setShowPrivacy(getApplicationContext());
            setResult(Activity.RESULT_OK);
            finish();
        });
        mAq.id(R.id.negativeBtn).clicked(v -> refuse());
    }

    private void refuse() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back cannot dismiss the screen without an answer: it counts as a refusal.
        refuse();
    }
}
