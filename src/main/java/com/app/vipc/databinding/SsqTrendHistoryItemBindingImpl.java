/*
 * Binds one row of a trend table from a position and two entities, a SummaryEntity and an
 * AllEntity, into ten text cells and their backgrounds. Each setter stores its value, sets a dirty
 * bit (pos 0x1, info 0x2, info2 0x4, with 0x8 for a full invalidate) and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and recomputes only the cells
 * that depend on them. The position decides, separately for each entity, whether that half of the
 * row reads the red list at Pos - 1 or the blue list at Pos - 2 minus the red count. Higher bits
 * set in a local copy of the flags record which branch was chosen, so only that branch's getters
 * run; result1 to result6 come from the summary entity and result7 to result10 from the
 * all-entity.
 */
package com.app.vipc.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.pririrex.www.entities.TrendSsqInfo;

import com.app.vipc.R;

import java.util.List;

public class SsqTrendHistoryItemBindingImpl extends SsqTrendHistoryItemBinding  {

    /**
     * Both lookup tables stay null because this layout declares no includes and no views bound
     * only by id, so mapBindings gets neither table to consult.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inner frame of the row; only its background is bound, using the same alternating row colour
     * as the text cells.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    /**
     * mapBindings walks root and fills a 12-slot array indexed by each view's binding index, which
     * the private constructor then unpacks.
     */
    public SsqTrendHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 2 to 11 go to the base class in the order result1, result10, result2 through result9,
     * so slot 3 is result2 and slot 11 is result10. The 0 means no observable fields are tracked.
     * After the lookup, tags are cleared, root is tagged as owned by this binding, and
     * invalidateAll queues the first full bind.
     */
    private SsqTrendHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.result1.setTag(null);
        this.result10.setTag(null);
        this.result2.setTag(null);
        this.result3.setTag(null);
        this.result4.setTag(null);
        this.result5.setTag(null);
        this.result6.setTag(null);
        this.result7.setTag(null);
        this.result8.setTag(null);
        this.result9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x8 instead of ORing it in. Because 0x8 is part of every top-level mask tested in
     * executeBindings (0x9, 0xb, 0xd, 0xf), the next pass recomputes every cell, whichever
     * variables have been set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is left by a setter or invalidateAll; only executeBindings clears
     * the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its binding id: 56 is pos, 18 is info and 40 is info2. Any other id
     * returns false so the caller can tell the variable does not belong to this layout. The (int)
     * cast unboxes an Integer, so a null value for id 56 throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setPos((int) variable);
        }
        else if (18 == variableId) {
            setInfo((cn.pririrex.www.entities.TrendSsqInfo.SummaryEntity) variable);
        }
        else if (40 == variableId) {
            setInfo2((cn.pririrex.www.entities.TrendSsqInfo.AllEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, OR in its own bit under the lock so a
     * pass running at the same moment cannot lose it, notify listeners of that id, then schedule a
     * rebind. Setting an equal value again still recomputes every cell that depends on it.
     */
    @Override
    public void setPos(int Pos) {
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable cn.pririrex.www.entities.TrendSsqInfo.SummaryEntity Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setInfo2(@Nullable cn.pririrex.www.entities.TrendSsqInfo.AllEntity Info2) {
        this.mInfo2 = Info2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * No observable fields were registered, so no field callback ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags and zeroes them under the lock, so setter calls made during this pass
     * schedule a fresh one. It reads the three variables once and computes every needed string
     * before any view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Pos = mPos;
        TrendSsqInfo.SummaryEntity Info = mInfo;
        TrendSsqInfo.AllEntity Info2 = mInfo2;
        int rowColor = 0;
        List<TrendSsqInfo.SummaryEntity.RedEntity> infoRed = null;
        int infoRedSize = 0;
        boolean posInfoRedSize = false;
        Drawable result1Background = null;
        List<TrendSsqInfo.AllEntity.RedEntity> info2Red = null;
        int info2RedSize = 0;
        boolean posInfo2RedSize = false;
        int infoBlueIndex = 0;
        int info2BlueIndex = 0;
        String info2BlueMissMax = null;
        String info2BlueComboMax = null;
        String info2BlueHit = null;
        String info2BlueMissAvg = null;
        String info2RedHit = null;
        String info2RedMissMax = null;
        String info2RedComboMax = null;
        String info2RedMissAvg = null;
        String infoRedComboMax = null;
        String infoRedNumber = null;
        String infoRedMissMax = null;
        String infoRedHit = null;
        String infoRedMiss = null;
        String infoRedMissAvg = null;
        String infoBlueHit = null;
        String infoBlueMiss = null;
        String infoBlueMissAvg = null;
        String infoBlueMissMax = null;
        String infoBlueNumber = null;
        String infoBlueComboMax = null;
        String result1Text = null;
        String result2Text = null;
        String result3Text = null;
        String result4Text = null;
        String result5Text = null;
        String result6Text = null;
        String result7Text = null;
        String result8Text = null;
        String result9Text = null;
        String result10Text = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // odd rows are white, even rows light grey
                boolean posOdd = Pos % 2 != 0;
                if ((dirtyFlags & 0x9L) != 0) {
                    if (posOdd) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // Example: Pos 3 is odd and takes -1, Pos 4 takes -328966. Both are ARGB ints that
                // are turned into colour drawables further down.
                rowColor = posOdd ? -1 : -328966;
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // When Info or its red list is null the size stays 0, so posInfoRedSize is true only
            // for Pos 0 or below and the row otherwise takes the blue branch.
            if (Info != null) {
                infoRed = Info.getRed();
            }
            if (infoRed != null) {
                infoRedSize = infoRed.size();
            }
            // positions up to the red count show red balls, the rest blue ones
            posInfoRedSize = Pos <= infoRedSize;
            // The branch bits are added to the local copy only. The red set gates the summary red
            // getters below and the blue set gates the summary blue getters, so each pass reads
            // from only one of the two lists.
            if ((dirtyFlags & 0xbL) != 0) {
                if (posInfoRedSize) {
                    dirtyFlags |= 0x20L | 0x80L | 0x800L | 0x2000L | 0x20000L | 0x800000L | 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x10L | 0x40L | 0x400L | 0x1000L | 0x10000L | 0x400000L | 0x4000000L;
                }
            }
            // result1 is the only cell whose background follows the red/blue branch; every other
            // cell uses the row colour.
            result1Background = posInfoRedSize ? getDrawableFromResource(result1, R.drawable.shape_red_ball_bg)
                    : getDrawableFromResource(result1, R.drawable.shape_blue_ball_bg);
        }
        // The all-entity branch is decided independently of the summary branch. If the two red
        // lists differ in size, one row can show red values from one entity and blue values from
        // the other.
        if ((dirtyFlags & 0xdL) != 0) {
            if (Info2 != null) {
                info2Red = Info2.getRed();
            }
            if (info2Red != null) {
                info2RedSize = info2Red.size();
            }
            posInfo2RedSize = Pos <= info2RedSize;
            if ((dirtyFlags & 0xdL) != 0) {
                if (posInfo2RedSize) {
                    dirtyFlags |= 0x200L | 0x8000L | 0x80000L | 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100L | 0x4000L | 0x40000L | 0x100000L;
                }
            }
        }
        // Example with 6 red entries: Pos 8 gives posMinus2 6 and blue index 0, and Pos 9 gives
        // blue index 1. The index must fall inside the blue list, because List.get below throws
        // otherwise.
        if ((dirtyFlags & 0x4155550L) != 0) {
            // blue entries follow the red ones, offset by one header column
            int posMinus2 = Pos - 2;
            if ((dirtyFlags & 0x4011450L) != 0) {
                infoBlueIndex = posMinus2 - infoRedSize;
            }
            if ((dirtyFlags & 0x144100L) != 0) {
                info2BlueIndex = posMinus2 - info2RedSize;
            }
        }
        // Runs only when the all-entity took the blue branch, and each value is read only if its
        // own bit is set. A null entity or list leaves the item null, so that cell shows "0".
        if ((dirtyFlags & 0x144100L) != 0) {
            List<TrendSsqInfo.AllEntity.BlueEntity> info2Blue = null;
            if (Info2 != null) {
                info2Blue = Info2.getBlue();
            }
            TrendSsqInfo.AllEntity.BlueEntity info2BlueItem = null;
            if (info2Blue != null) {
                info2BlueItem = info2Blue.get(info2BlueIndex);
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                info2BlueMissMax = String.valueOf(info2BlueItem != null ? info2BlueItem.getMissMax() : 0);
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                info2BlueComboMax = String.valueOf(info2BlueItem != null ? info2BlueItem.getComboMax() : 0);
            }
            if ((dirtyFlags & 0x100L) != 0) {
                info2BlueHit = String.valueOf(info2BlueItem != null ? info2BlueItem.getHit() : 0);
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                info2BlueMissAvg = String.valueOf(info2BlueItem != null ? info2BlueItem.getMissAvg() : 0);
            }
        }
        // posMinus1 maps Pos 1 to red index 0. With 6 red entries, Pos 6 reads index 5, the last
        // one, and List.get throws for an index outside the list.
        if ((dirtyFlags & 0x82aaaa0L) != 0) {
            int posMinus1 = Pos - 1;
            if ((dirtyFlags & 0x288200L) != 0) {
                // All-entity red values feed result7 to result10 as hit, average miss, max miss
                // and max combo.
                TrendSsqInfo.AllEntity.RedEntity info2RedItem = null;
                if (info2Red != null) {
                    info2RedItem = info2Red.get(posMinus1);
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    info2RedHit = String.valueOf(info2RedItem != null ? info2RedItem.getHit() : 0);
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    info2RedMissMax = String.valueOf(info2RedItem != null ? info2RedItem.getMissMax() : 0);
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                    info2RedComboMax = String.valueOf(info2RedItem != null ? info2RedItem.getComboMax() : 0);
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    info2RedMissAvg = String.valueOf(info2RedItem != null ? info2RedItem.getMissAvg() : 0);
                }
            }
            // Summary red values feed result1 to result6. Unlike the counts, the number falls back
            // to null rather than 0 when the item is missing.
            if ((dirtyFlags & 0x80228a0L) != 0) {
                TrendSsqInfo.SummaryEntity.RedEntity infoRedItem = null;
                if (infoRed != null) {
                    infoRedItem = infoRed.get(posMinus1);
                }
                if ((dirtyFlags & 0x20L) != 0) {
                    infoRedComboMax = String.valueOf(infoRedItem != null ? infoRedItem.getComboMax() : 0);
                }
                if ((dirtyFlags & 0x8000000L) != 0) {
                    infoRedNumber = String.valueOf(infoRedItem != null ? infoRedItem.getNumber() : null);
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    infoRedMissMax = String.valueOf(infoRedItem != null ? infoRedItem.getMissMax() : 0);
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    infoRedHit = String.valueOf(infoRedItem != null ? infoRedItem.getHit() : 0);
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    infoRedMiss = String.valueOf(infoRedItem != null ? infoRedItem.getMiss() : 0);
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    infoRedMissAvg = String.valueOf(infoRedItem != null ? infoRedItem.getMissAvg() : 0);
                }
            }
        }
        // The summary's blue list uses the same RedEntity type, so one set of getters serves both
        // lists. This block runs only when the summary took the blue branch.
        if ((dirtyFlags & 0x4011450L) != 0) {
            List<TrendSsqInfo.SummaryEntity.RedEntity> infoBlue = null;
            if (Info != null) {
                infoBlue = Info.getBlue();
            }
            TrendSsqInfo.SummaryEntity.RedEntity infoBlueItem = null;
            if (infoBlue != null) {
                infoBlueItem = infoBlue.get(infoBlueIndex);
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                infoBlueHit = String.valueOf(infoBlueItem != null ? infoBlueItem.getHit() : 0);
            }
            if ((dirtyFlags & 0x400L) != 0) {
                infoBlueMiss = String.valueOf(infoBlueItem != null ? infoBlueItem.getMiss() : 0);
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                infoBlueMissAvg = String.valueOf(infoBlueItem != null ? infoBlueItem.getMissAvg() : 0);
            }
            if ((dirtyFlags & 0x40L) != 0) {
                infoBlueMissMax = String.valueOf(infoBlueItem != null ? infoBlueItem.getMissMax() : 0);
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                infoBlueNumber = String.valueOf(infoBlueItem != null ? infoBlueItem.getNumber() : null);
            }
            if ((dirtyFlags & 0x10L) != 0) {
                infoBlueComboMax = String.valueOf(infoBlueItem != null ? infoBlueItem.getComboMax() : 0);
            }
        }
        // Each cell takes the string from whichever side was computed; the side not taken keeps
        // its null locals. The mapping is fixed: result1 number, result2 miss, result3 hit,
        // result4 average miss, result5 max miss, result6 max combo.
        if ((dirtyFlags & 0xbL) != 0) {
            result6Text = posInfoRedSize ? infoRedComboMax : infoBlueComboMax;
            result5Text = posInfoRedSize ? infoRedMissMax : infoBlueMissMax;
            result3Text = posInfoRedSize ? infoRedHit : infoBlueHit;
            result4Text = posInfoRedSize ? infoRedMissAvg : infoBlueMissAvg;
            result1Text = posInfoRedSize ? infoRedNumber : infoBlueNumber;
            result2Text = posInfoRedSize ? infoRedMiss : infoBlueMiss;
        }
        // The mapping is fixed here too: result7 hit, result8 average miss, result9 max miss,
        // result10 max combo.
        if ((dirtyFlags & 0xdL) != 0) {
            result7Text = posInfo2RedSize ? info2RedHit : info2BlueHit;
            result10Text = posInfo2RedSize ? info2RedComboMax : info2BlueComboMax;
            result8Text = posInfo2RedSize ? info2RedMissAvg : info2BlueMissAvg;
            result9Text = posInfo2RedSize ? info2RedMissMax : info2BlueMissMax;
        }
        // Runs when Pos changed or after a full invalidate. The row colour goes to the frame and
        // to result2 through result10 but not to result1, which receives its ball drawable in the
        // next block.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(rowColor));
            ViewBindingAdapter.setBackground(this.result10, Converters.convertColorToDrawable(rowColor));
            ViewBindingAdapter.setBackground(this.result2, Converters.convertColorToDrawable(rowColor));
            ViewBindingAdapter.setBackground(this.result3, Converters.convertColorToDrawable(rowColor));
            ViewBindingAdapter.setBackground(this.result4, Converters.convertColorToDrawable(rowColor));
            ViewBindingAdapter.setBackground(this.result5, Converters.convertColorToDrawable(rowColor));
            ViewBindingAdapter.setBackground(this.result6, Converters.convertColorToDrawable(rowColor));
            ViewBindingAdapter.setBackground(this.result7, Converters.convertColorToDrawable(rowColor));
            ViewBindingAdapter.setBackground(this.result8, Converters.convertColorToDrawable(rowColor));
            ViewBindingAdapter.setBackground(this.result9, Converters.convertColorToDrawable(rowColor));
        }
        // Summary cells are rewritten when Pos, info or a full invalidate is dirty, because the
        // red/blue branch depends on Pos as well as on the list size.
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindingAdapter.setBackground(this.result1, result1Background);
            TextViewBindingAdapter.setText(this.result1, result1Text);
            TextViewBindingAdapter.setText(this.result2, result2Text);
            TextViewBindingAdapter.setText(this.result3, result3Text);
            TextViewBindingAdapter.setText(this.result4, result4Text);
            TextViewBindingAdapter.setText(this.result5, result5Text);
            TextViewBindingAdapter.setText(this.result6, result6Text);
        }
        // All-entity cells are rewritten on the same rule, using the info2 bit in place of info.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.result10, result10Text);
            TextViewBindingAdapter.setText(this.result7, result7Text);
            TextViewBindingAdapter.setText(this.result8, result8Text);
            TextViewBindingAdapter.setText(this.result9, result9Text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pos
        flag 1 (0x2L): info
        flag 2 (0x4L): info2
        flag 3 (0x8L): null
      flag mapping end*/
}
