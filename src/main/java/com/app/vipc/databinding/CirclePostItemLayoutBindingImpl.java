/*
 * Binds one circle post list item to its views. The constructor maps the inflated tree into a
 * 15-slot array, wraps the stub slots in ViewStubProxy objects, attaches the header and footer
 * bindings and marks everything dirty. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings takes a copy of the flags, clears them and recomputes
 * only the values whose bits are set. It then pushes those values to the views and to the header
 * and footer, and finally runs the pending bindings of the header, the footer and any stubs
 * already inflated.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import cn.pririrex.www.entities.CircleBasePostItemInfo;
import cn.pririrex.www.fragments.MyCircleChatItemBindHandler;
import cn.pririrex.www.utils.Common;

import com.app.vipc.R;

/*
 * 圈子列表item的 data binding
 * */
public class CirclePostItemLayoutBindingImpl extends CirclePostItemLayoutBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final View mboundView3;
    @NonNull
    private final ImageView mboundView4;

    static {
        // The 15 slots are every bound view, included binding and id-only view; setIncludes puts
        // the header binding in slot 5 and the footer binding in slot 6, both under the root view
        // in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
                new String[]{"circle_plan_header","circle_plan_footer"},
                new int[]{5,6},
                new int[] {R.layout.circle_plan_header,R.layout.circle_plan_footer});
        // Views that have an id but no expressions take slots 7 to 14; slots 9 to 14 are
        // ViewStubs, which the constructor wraps in ViewStubProxy.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentRoot, 7);
        sViewsWithIds.put(R.id.link, 8);
        sViewsWithIds.put(R.id.ShareFootballPlanLayout, 9);
        sViewsWithIds.put(R.id.ShareBasketballPlanLayout, 10);
        sViewsWithIds.put(R.id.ShareSsqDltPlanLayout, 11);
        sViewsWithIds.put(R.id.Share3DPlanLayout, 12);
        sViewsWithIds.put(R.id.Share3DZxPlanLayout, 13);
        sViewsWithIds.put(R.id.images_9_layout, 14);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with the single
     * full-refresh bit 0x100.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private final CirclePlanHeaderBinding mboundView0;
    @Nullable
    private final CirclePlanFooterBinding mboundView01;

    public CirclePostItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array by slot index; the private
        // constructor below depends on that fixed order for its casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CirclePostItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the base class is the number of observed fields, so onFieldChange is
        // never reached.
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[12])
            , new ViewStubProxy((ViewStub) bindings[13])
            , new ViewStubProxy((ViewStub) bindings[10])
            , new ViewStubProxy((ViewStub) bindings[9])
            , new ViewStubProxy((ViewStub) bindings[11])
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[7]
            , (ImageButton) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[14])
            , (TextView) bindings[8]
            );
        // Registering this binding as the container lets a stub's binding, once inflated, be
        // driven from this binding's executeBindings.
        this.Share3DPlanLayout.setContainingBinding(this);
        this.Share3DZxPlanLayout.setContainingBinding(this);
        this.ShareBasketballPlanLayout.setContainingBinding(this);
        this.ShareFootballPlanLayout.setContainingBinding(this);
        this.ShareSsqDltPlanLayout.setContainingBinding(this);
        // Clears the tag that was used to locate the view while mapping, so the tag is free for
        // the info object set later.
        this.circlePostLayout.setTag(null);
        this.content.setTag(null);
        this.delete.setTag(null);
        this.images9Layout.setContainingBinding(this);
        this.mboundView0 = (CirclePlanHeaderBinding) bindings[5];
        // Makes the header part of this binding's tree, so its pending state counts towards
        // hasPendingBindings.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (CirclePlanFooterBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Without this the first pass would find no dirty bits and leave every view unbound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so after this call each block
                // runs; assigning rather than OR-ing drops any single bits already set.
                mDirtyFlags = 0x100L;
        }
        // Marks the included layouts dirty too, so a full refresh also reaches the header and
        // footer views.
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The item counts as pending while either included binding still has work, even if this
        // binding's own flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller knows the variable does not belong here; a null
        // passed for a primitive setter such as maxLines throws when the value is unboxed.
        if (71 == variableId) {
            setBonusVisible((Boolean) variable);
        }
        else if (63 == variableId) {
            setDeleteVisible((Boolean) variable);
        }
        else if (35 == variableId) {
            setMaxLines((Integer) variable);
        }
        else if (75 == variableId) {
            setDateVisible((Boolean) variable);
        }
        else if (50 == variableId) {
            setContent((Boolean) variable);
        }
        else if (18 == variableId) {
            setInfo((CircleBasePostItemInfo) variable);
        }
        else if (66 == variableId) {
            setHeaderVisible((Boolean) variable);
        }
        else if (64 == variableId) {
            setHideFooter((Boolean) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setBonusVisible(@Nullable Boolean BonusVisible) {
        // Each setter follows the same steps: store the value, OR in its own bit, send the
        // property id, then schedule executeBindings; bonusVisible owns 0x1.
        this.mBonusVisible = BonusVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setDeleteVisible(@Nullable Boolean DeleteVisible) {
        this.mDeleteVisible = DeleteVisible;
    }
    @Override
    public void setMaxLines(int MaxLines) {
        // maxLines owns bit 0x4; 0 means "use the default for this post type" in executeBindings.
        this.mMaxLines = MaxLines;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setDateVisible(@Nullable Boolean DateVisible) {
        this.mDateVisible = DateVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setContent(boolean Content) {
        // content owns bit 0x10; true hides the content text.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable CircleBasePostItemInfo Info) {
        // info owns bit 0x20, which drives tags, the content text, the header, the footer,
        // mboundView3 and the win image, so most blocks test it.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setHeaderVisible(@Nullable Boolean HeaderVisible) {
        // headerVisible owns 0x40 and is passed on to the header binding.
        this.mHeaderVisible = HeaderVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setHideFooter(boolean HideFooter) {
        // hideFooter owns 0x80 and toggles the footer's root view directly.
        this.mHideFooter = HideFooter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Copy and clear happen under one lock, so a setter that runs during this pass sets its
        // bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass uses one consistent set of values.
        Boolean bonusVisible = mBonusVisible;
        int maxLines = mMaxLines;
        Boolean dateVisible = mDateVisible;
        boolean content = mContent;
        CircleBasePostItemInfo info = mInfo;
        Boolean headerVisible = mHeaderVisible;
        boolean hideFooter = mHideFooter;
        String infoWinImage = null;
        int bonusVisibility = 0;
        boolean maxLinesIsZero = false;
        int contentVisibility = 0;
        int infoType = 0;
        boolean infoIsNotPlan = false;
        boolean headerShown = false;
        int footerVisibility = 0;
        int planMaxLines = 0;
        boolean infoJclq = false;
        boolean infoJczq = false;
        boolean infoHasMatch = false;
        int view3Visibility = 0;

        // 0x101 is the bonus bit or the full-refresh bit; a null bonusVisible unboxes to false and
        // gives GONE.
        if ((dirtyFlags & 0x101L) != 0) {
            // read bonusVisible.booleanValue()
            boolean bonusShown = ViewDataBinding.safeUnbox(bonusVisible);
            if((dirtyFlags & 0x101L) != 0) {
                if(bonusShown) {
                        // Bits above 0x100 mark which branch was taken, on the local copy only;
                        // later steps read 0x200, 0x20000 and 0x1000000 to decide which dependent
                        // values to compute.
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read bonusVisible.booleanValue() ? View.VISIBLE : View.GONE
                bonusVisibility = ((bonusShown) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x124 covers maxLines, info or a full refresh, because the line limit depends on both
        // values.
        if ((dirtyFlags & 0x124L) != 0) {
                // read (maxLines == 0)
                maxLinesIsZero = ((maxLines == 0));
            if((dirtyFlags & 0x124L) != 0) {
                if(maxLinesIsZero) {
                        // 0x1000000 records that maxLines is 0, so the post-type default is
                        // computed further down.
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        if ((dirtyFlags & 0x110L) != 0) {
            if((dirtyFlags & 0x110L) != 0) {
                // content true gives GONE and false gives VISIBLE.
                if(content) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read content ? View.GONE : View.VISIBLE
                contentVisibility = ((content) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // With a null info, type stays 0 and winImage stays null, so the post is treated as a
            // non-plan type.
            if (info != null) {
                // read info.getType()
                infoType = info.getType();
                // read info.getWinImage()
                infoWinImage = info.getWinImage();
            }

                // read info.getType() != 2
                infoIsNotPlan = (infoType) != (2);
            if((dirtyFlags & 0x120L) != 0) {
                if(infoIsNotPlan) {
                        // 0x200 marks a type-2 (plan) post and is the only route to the match
                        // checks below.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {
                // read headerVisible.booleanValue()
                headerShown = ViewDataBinding.safeUnbox(headerVisible);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            if((dirtyFlags & 0x180L) != 0) {
                // hideFooter true gives GONE and false gives VISIBLE.
                if(hideFooter) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read hideFooter ? View.GONE : View.VISIBLE
                footerVisibility = ((hideFooter) ? (View.GONE) : (View.VISIBLE));
        }

            if((dirtyFlags & 0x1000200L) != 0) {

                if((dirtyFlags & 0x1000000L) != 0) {
                            // read info.getType() == 2
                            boolean infoIsPlan = ((info != null) ? info.getType() : infoType) == (2);
                        if((dirtyFlags & 0x1000000L) != 0) {
                            if(infoIsPlan) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }
                                // read info.getType() == 2 ? 3 : 5
                                planMaxLines = ((infoIsPlan) ? (3) : (5));
                }

                if((dirtyFlags & 0x200L) != 0) {
                            // read info.getJclq() != null
                            infoJclq = ((info != null) ? info.getJclq() : null) != (null);

                        if((dirtyFlags & 0x200L) != 0) {
                            if(infoJclq) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }
                }
        }
        // A maxLines of 0 takes the default; any other value is used as is. Example: 7 stays 7.
        // The 0 written in the else branch is never applied, because the step that sets maxLines
        // uses the same mask.
        if ((dirtyFlags & 0x124L) != 0) {
                // read (maxLines == 0) ? (info.getType() == 2 ? 3 : 5) : maxLines
                if (maxLinesIsZero) {
                        maxLines = planMaxLines;
                }
        }
        else {
                maxLines = 0;
        }
            if((dirtyFlags & 0x20000L) != 0) {
                        // read info.getJczq() != null
                        infoJczq = ((info != null) ? info.getJczq() : null) != (null);
            }
                if((dirtyFlags & 0x200L) != 0) {
                        // read infoJclq ? true : infoJczq
                        infoHasMatch = ((infoJclq) ? (true) : (infoJczq));
                }
            if((dirtyFlags & 0x120L) != 0) {
                        // a plan post without match info shows mboundView3, everything else hides it
                        boolean hideView3 = ((infoIsNotPlan) ? (true) : (infoHasMatch));
                    if((dirtyFlags & 0x120L) != 0) {
                        if(hideView3) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                        view3Visibility = ((hideView3) ? (View.GONE) : (View.VISIBLE));
            }
        if ((dirtyFlags & 0x120L) != 0) {
            // api target 1

            this.circlePostLayout.setTag(info);
            MyCircleChatItemBindHandler.setContent(this.content, info);
            this.delete.setTag(info);
            this.mboundView0.setInfo(info);
            this.mboundView01.setInfo(info);
            this.mboundView3.setVisibility(view3Visibility);
            // Receives null when info is null or has no win image.
            Common.imageLoader(this.mboundView4, infoWinImage);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            // api target 1

            this.content.setMaxLines(maxLines);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // api target 1

            this.content.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // api target 1

                this.mboundView0.setHeaderVisible(headerShown);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

                this.mboundView01.getRoot().setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // api target 1

            this.mboundView01.setDateVisible(dateVisible);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(bonusVisibility);
        }
        // Runs the included bindings now, so their views update in the same pass; stubs are only
        // bound once inflated, which is when getBinding stops returning null.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
        if (Share3DPlanLayout.getBinding() != null) {
            executeBindingsOn(Share3DPlanLayout.getBinding());
        }
        if (Share3DZxPlanLayout.getBinding() != null) {
            executeBindingsOn(Share3DZxPlanLayout.getBinding());
        }
        if (ShareBasketballPlanLayout.getBinding() != null) {
            executeBindingsOn(ShareBasketballPlanLayout.getBinding());
        }
        if (ShareFootballPlanLayout.getBinding() != null) {
            executeBindingsOn(ShareFootballPlanLayout.getBinding());
        }
        if (ShareSsqDltPlanLayout.getBinding() != null) {
            executeBindingsOn(ShareSsqDltPlanLayout.getBinding());
        }
        if (images9Layout.getBinding() != null) {
            executeBindingsOn(images9Layout.getBinding());
        }
    }

    /**
     * Nothing here is observed, so there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
