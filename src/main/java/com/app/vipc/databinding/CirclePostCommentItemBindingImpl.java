/*
 * Binds one comment row of a circle post from a single comment info object: avatar, nickname,
 * content, post time, a title label and a preview of the first reply. setInfo stores the object,
 * sets bit 0x1 under the lock and requests a rebind; invalidateAll sets 0x2 instead, and
 * executeBindings acts when either bit (mask 0x3) is present. Within one pass a local bit 0x10
 * marks that the user is not an expert, and only then is the admin check read and fed into the
 * label choice.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public class CirclePostCommentItemBindingImpl extends CirclePostCommentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public CirclePostCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots cover view indices 0 to 8. Index 6, the reply-group LinearLayout, is the
        // only one kept locally; the rest go to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CirclePostCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (cn.pririrex.www.views.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.Content.setTag(null);
        this.HeadPortrait.setTag(null);
        this.NickName.setTag(null);
        this.PostTime.setTag(null);
        this.ReplyContent.setTag(null);
        this.ReplyNickName.setTag(null);
        this.circleCommentItem.setTag(null);
        this.expert.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets the dirty bits to 0x2 and schedules the first pass, so the row is filled even
        // before setInfo is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits; 0x2 alone matches the 0x3
                // checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18, the one setInfo notifies, is accepted; a value that is not a comment info
        // object makes the cast throw, and any other id returns false.
        if (18 == variableId) {
            setInfo((cn.pririrex.www.entities.CirclePostItemCommentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable cn.pririrex.www.entities.CirclePostItemCommentInfo Info) {
        // Marks bit 0x1, notifies id 18 and schedules executeBindings, which then recomputes every
        // view of the row.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so bits set by a concurrent setInfo survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoContent = null;
        java.util.List<cn.pririrex.www.entities.CirclePostItemCommentInfo> infoReplies = null;
        java.lang.String infoRepliesInt0NickName = null;
        java.lang.String infoUserTitleIsAdminMLangString = null;
        java.lang.String infoNickname = null;
        java.lang.String infoRepliesInt0Content = null;
        cn.pririrex.www.entities.CircleBasePostItemInfo.UserTitle infoUserTitle = null;
        cn.pririrex.www.entities.CirclePostItemCommentInfo infoRepliesInt0 = null;
        java.lang.String replyNickNameText = null;
        cn.pririrex.www.entities.CirclePostItemCommentInfo Info = mInfo;
        java.lang.String infoAvatar = null;
        boolean infoRepliesJavaLangObjectNull = false;
        java.lang.String infoPostTime = null;
        boolean infoUserTitleIsAdmin = false;
        int infoRepliesViewVISIBLEViewGONE = 0;
        java.lang.String StringValueOfInfoPostTime = null;
        boolean infoUserTitleIsExpert = false;
        java.lang.String infoUserTitleIsAdminSJavaLangStringEmpty = null;

        // With a null info every string stays null and the reply group is GONE. PostTime still
        // gets text because String.valueOf on a null String returns "null".
        if ((dirtyFlags & 0x3L) != 0) {


                if (Info != null) {
                    // read info.replies
                    infoReplies = Info.getReplies();
                    // read info.postTime
                    infoPostTime = Info.getPostTime();
                    // read info.avatar
                    infoAvatar = Info.getAvatar();
                    // read info.content
                    infoContent = Info.getContent();
                    // read info.nickname
                    infoNickname = Info.getNickname();
                    // read info.userTitle
                    infoUserTitle = Info.getUserTitle();
                }


                // read info.replies != null
                infoRepliesJavaLangObjectNull = (infoReplies) != (null);
                // read String.valueOf(info.postTime)
                StringValueOfInfoPostTime = java.lang.String.valueOf(infoPostTime);
                // Only null hides the reply group; its emptiness is not checked here.
                if((dirtyFlags & 0x3L) != 0) {
                    if(infoRepliesJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read info.replies.get(0)
                if(infoReplies != null && !infoReplies.isEmpty()) {
                    // get(0) is guarded by the emptiness check, so an empty list leaves the reply
                    // fields null while the reply group stays visible.
                    infoRepliesInt0 = infoReplies.get(0);
                }
            // A null userTitle leaves isExpert false, which routes the pass into the admin check
            // below.
            if (infoUserTitle != null) {
                // read info.userTitle.isExpert()
                infoUserTitleIsExpert = infoUserTitle.isExpert();
            }
            // Bit 0x10 is set only when isExpert() returned false; the admin block below keys off
            // it.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoUserTitleIsExpert) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read info.replies != null ? View.VISIBLE : View.GONE
                infoRepliesViewVISIBLEViewGONE = ((infoRepliesJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // A missing first reply leaves nickname and content null, so the concatenation below
            // appends the text "null" to the prefix.
            if(infoRepliesInt0 != null) {
                infoRepliesInt0NickName = infoRepliesInt0.getNickname();
                infoRepliesInt0Content = infoRepliesInt0.getContent();
            }
            // read "回复:" + info.replies.get(0).nickname
            replyNickNameText = "回复:" + infoRepliesInt0NickName;
        }
        // Runs only when the 0x3 pass ran and the user is not an expert, so an expert's isAdmin()
        // is never called.
        if ((dirtyFlags & 0x10L) != 0) {

                if (infoUserTitle != null) {
                    // read info.userTitle.isAdmin()
                    infoUserTitleIsAdmin = infoUserTitle.isAdmin();
                }
            if((dirtyFlags & 0x10L) != 0) {
                if(infoUserTitleIsAdmin) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read info.userTitle.isAdmin() ? " 管理员" : ""
                infoUserTitleIsAdminSJavaLangStringEmpty = ((infoUserTitleIsAdmin) ? (" 管理员") : (""));
        }

        // Label precedence: the isExpert literal wins, then the isAdmin literal, then "". For
        // example, a user who is both expert and admin gets the expert literal, because the admin
        // string was never computed.
        if ((dirtyFlags & 0x3L) != 0) {

                // read info.userTitle.isExpert() ? " 特约专家" : info.userTitle.isAdmin() ? " 管理员" : ""
                infoUserTitleIsAdminMLangString = ((infoUserTitleIsExpert) ? (" 特约专家") : (infoUserTitleIsAdminSJavaLangStringEmpty));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Content, infoContent);
            // Common.setViewTag receives the avatar view, the info object, its avatar value and
            // the placeholder drawable, which is resolved again on each pass.
            cn.pririrex.www.utils.Common.setViewTag(this.HeadPortrait, Info, infoAvatar, getDrawableFromResource(this.HeadPortrait, R.drawable.new_avatar_place_holder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.NickName, infoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.PostTime, StringValueOfInfoPostTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ReplyContent, infoRepliesInt0Content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ReplyNickName, replyNickNameText);
            // The row root carries the info object as its tag, so code that holds the view can
            // reach the bound comment.
            this.circleCommentItem.setTag(Info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expert, infoUserTitleIsAdminMLangString);
            this.mboundView6.setVisibility(infoRepliesViewVISIBLEViewGONE);
        }
    }

    /**
     * Always false: the base was told there are no observable fields, so only setInfo or
     * invalidateAll causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
