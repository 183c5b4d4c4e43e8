/*
 * Hosts the standings for one league and season as four radio tabs: all, home, guest and zhanji.
 * Each tab is a FootballLeagueRankNormalFragment in the child container R.id.content. The "all"
 * tab is created in onCreateView, and the others are created on first selection. Every tab is
 * cached by type in a map and later switched with show/hide, so a fragment is made only once per
 * tab. The fragment must be built with newInstance, because onCreateView reads leagueId and season
 * from the arguments.
 */
package cn.pririrex.www.functions.database;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.pririrex.www.fragments.BaseFragment;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

public class FootballLeagueRankMainFragment extends BaseFragment{

    /**
     * Maps a tab type ("all", "home", "guest", "zhanji") to its fragment; addFragmentToActivity
     * and showFragment both iterate it.
     */
    private HashMap<String,Fragment> fragments;
    private String leagueId,season;

    /**
     * Stores leagueId and season in the arguments Bundle, which onCreateView reads back.
     */
    public static FootballLeagueRankMainFragment newInstance(String leagueId,String season){

        FootballLeagueRankMainFragment mainFragment  = new FootballLeagueRankMainFragment();

        Bundle bundle = new Bundle();
        bundle.putString("leagueId",leagueId);
        bundle.putString("season",season);
        mainFragment.setArguments(bundle);

        return mainFragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);


        setContentView(R.layout.fragment_database_football_league_rank);

        leagueId = getArguments().getString("leagueId");
        season =  getArguments().getString("season");

        // The "all" tab passes an empty type string; showFragment maps "all" the same way.
        FootballLeagueRankNormalFragment footballLeagueRankNormalFragment = FootballLeagueRankNormalFragment.newInstance(leagueId,"",season);
        // The map must exist before addFragmentToActivity runs, because that method iterates it.
        fragments = new HashMap<>();
        fragments.put("all",footballLeagueRankNormalFragment);

        addFragmentToActivity(footballLeagueRankNormalFragment);

        ((RadioButton)aQuery.id(R.id.radioGroup).id(R.id.one).getView()).setChecked(true);

        ((RadioGroup)aQuery.id(R.id.radioGroup).getView()).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Fires on each selection change. The first button is checked before this listener is
            // attached, so the initial tab does not pass through showFragment.
            @SensorsDataInstrumented
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                showFragment(checkedId);

                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

    }




    /**
     * Adds frag to R.id.content and hides every other cached tab in the same transaction. commit
     * is asynchronous, so the change applies on a later main-thread pass.
     */
    private void addFragmentToActivity(Fragment frag){

        FragmentTransaction trans = getChildFragmentManager()
                .beginTransaction();

        trans.add(R.id.content,frag);
        // The other cached tabs are hidden, so only the new tab's page is visible.
        for(Fragment cached: fragments.values()){
            if(cached!=frag){
                trans.hide(cached);
            }
        }
        trans.commit();

    }


    /**
     * Maps the checked radio id to a tab type, for example R.id.three to "guest"; for any other id
     * the type stays "".
     */
    private void showFragment(int checkedId){

        String type  = "";

        switch (checkedId){

            case R.id.one:
                type = "all";
                break;
            case R.id.two:
                type = "home";
                break;
            case R.id.three:
                type = "guest";
                break;
            case R.id.four:
                type = "zhanji";
                break;

        }

        Fragment frag = fragments.get(type);

        // First visit to a tab: it is created with its type ("all" becomes ""), cached, and added,
        // which also hides the other tabs.
        if(frag==null){


            frag = FootballLeagueRankNormalFragment.newInstance(leagueId,"all".equals(type)?"":type,season);
            fragments.put(type,frag);


            if(!frag.isAdded()){
                addFragmentToActivity(frag);
            }

        }else{
            FragmentTransaction trans = getChildFragmentManager()
                    .beginTransaction();


            // The tab is already cached, so only the selected type is shown and every other entry
            // is hidden.
            for(Map.Entry<String,Fragment> entry: fragments.entrySet()){

                if(type.equals(entry.getKey())){
                    trans.show(entry.getValue());

                }else {
                    trans.hide(entry.getValue());
                }

            }

            // commitNowAllowingStateLoss applies the show/hide at once and does not throw if the
            // state was already saved; in that case the change can be lost on restore.
            trans.commitNowAllowingStateLoss();
        }


    }


}
