package cn.pririrex.www.event;

import android.widget.RadioGroup;

/**
 * Posted when an option of a live-room bet is picked; carries the option group.
 */
public class BetSelectedEvent {
    private final RadioGroup radioGroup;

    public BetSelectedEvent(RadioGroup radioGroup) {
        this.radioGroup = radioGroup;
    }

    public RadioGroup getRadioGroup() {
        return radioGroup;
    }
}
