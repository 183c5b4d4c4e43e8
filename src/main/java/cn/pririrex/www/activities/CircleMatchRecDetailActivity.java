/*
 * Shows the circle's plans on one match: the base class lays out the list and title, then this
 * subclass inflates a match header into R.id.container and requests plans by the match's id. The
 * match is read again from the intent's "info" extra each time it is needed, for the header, the
 * title and the request.
 */
package cn.pririrex.www.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.pririrex.www.entities.CircleBasePostItemInfos;
import cn.pririrex.www.entities.CircleMatchRecInfo;

import com.app.vipc.R;
import com.app.vipc.databinding.LayoutCircleMatchRecommendBinding;

import data.VipcDataClient;

import rx.Observable;

/**
 * A match (extra "info") and the circle's plans on it; "type" 0 shows its 胜平负 picks, else 让球.
 */
public class CircleMatchRecDetailActivity extends CirclePlansActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // R.id.container exists only after super.onCreate has set the plans layout, so the header
        // is inflated here; attachToParent true puts it inside the container directly.
        LayoutCircleMatchRecommendBinding header = LayoutCircleMatchRecommendBinding.inflate(LayoutInflater.from(this), (ViewGroup) findViewById(R.id.container), true);
        header.setInfo(getInfo());
        header.setType(getIntent().getIntExtra("type", 0));
        // Binds at once rather than on the next frame, so the header already shows the match and
        // type when the screen first draws.
        header.executePendingBindings();
    }

    private CircleMatchRecInfo getInfo() {
        return (CircleMatchRecInfo) getIntent().getSerializableExtra("info");
    }

    @Override
    protected String getTitleText() {
        return getInfo().getHome() + " VS " + getInfo().getGuest();
    }

    @Override
    protected Observable<CircleBasePostItemInfos> getPlans() {
        // The reverse of the lottery screen: a match id with a null lottery type.
        return VipcDataClient.getInstance().getCircleData().getPlans(getInfo().getMatchId(), null);
    }
}
