/*
 * Gives typed access to the invitation QR screen's views, including a CircleImageView and two
 * ConstraintLayout containers. The views come either from inflating
 * activity_share_invitation_q_r_code or from attaching to an existing view of that layout. The
 * static overloads all reduce to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * one resource id, using DataBindingUtil's default component when none is given. The subclass
 * supplies every view through the protected constructor, after which the public final fields never
 * change.
 */
package com.melvolin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityShareInvitationQRCodeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clImg;

    @NonNull
    public final ConstraintLayout constraintQr;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline11;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline22;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView imgBigQr;

    @NonNull
    public final ImageView imgDownload;

    /**
     * Typed as CircleImageView rather than ImageView, so callers can use that class's own methods
     * without a cast.
     */
    @NonNull
    public final CircleImageView imgDriverHeader;

    @NonNull
    public final ImageView imgNull1;

    @NonNull
    public final ImageView imgNull2;

    @NonNull
    public final ImageView imgQr;

    @NonNull
    public final ImageView imgWeChat;

    @NonNull
    public final ImageView imgWeChatFriend;

    @NonNull
    public final TextView txtDriver;

    @NonNull
    public final TextView txtDriverName;

    @NonNull
    public final TextView txtPrompt;

    @NonNull
    public final TextView txtTitle;

    /**
     * Argument order must match what the subclass passes. Swapping two arguments of the same type,
     * such as guideline1 and guideline11, would still compile but bind the wrong views.
     */
    protected ActivityShareInvitationQRCodeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clImg, ConstraintLayout constraintQr,
        Guideline guideline1, Guideline guideline11, Guideline guideline2, Guideline guideline22,
        Guideline guideline3, Guideline guideline4, Guideline guideline5, ImageView imgBack,
        ImageView imgBg, ImageView imgBigQr, ImageView imgDownload, CircleImageView imgDriverHeader,
        ImageView imgNull1, ImageView imgNull2, ImageView imgQr, ImageView imgWeChat,
        ImageView imgWeChatFriend, TextView txtDriver, TextView txtDriverName, TextView txtPrompt,
        TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clImg = clImg;
        this.constraintQr = constraintQr;
        this.guideline1 = guideline1;
        this.guideline11 = guideline11;
        this.guideline2 = guideline2;
        this.guideline22 = guideline22;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.imgBack = imgBack;
        this.imgBg = imgBg;
        this.imgBigQr = imgBigQr;
        this.imgDownload = imgDownload;
        this.imgDriverHeader = imgDriverHeader;
        this.imgNull1 = imgNull1;
        this.imgNull2 = imgNull2;
        this.imgQr = imgQr;
        this.imgWeChat = imgWeChat;
        this.imgWeChatFriend = imgWeChatFriend;
        this.txtDriver = txtDriver;
        this.txtDriverName = txtDriverName;
        this.txtPrompt = txtPrompt;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ActivityShareInvitationQRCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // The shortest entry point, with no parent, no attaching and the default component, routed
        // through the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShareInvitationQRCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is false, the parent is used only to compute
        // layout params for the returned root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShareInvitationQRCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here with the fixed layout id, so the returned binding always
        // describes that layout.
        return ViewDataBinding.<ActivityShareInvitationQRCodeBinding>inflateInternal(inflater, R.layout.activity_share_invitation_q_r_code, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityShareInvitationQRCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent, the root's layout_ attributes are not resolved against any
        // container, and the caller sizes the root when adding it.
        return ViewDataBinding.<ActivityShareInvitationQRCodeBinding>inflateInternal(inflater, R.layout.activity_share_invitation_q_r_code, null, false, component);
    }

    public static ActivityShareInvitationQRCodeBinding bind(@NonNull View view) {
        // The resource id given to the base bind is fixed, so the view must be the root of the
        // invitation QR layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShareInvitationQRCodeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast narrows the base ViewDataBinding result to this type.
        return (ActivityShareInvitationQRCodeBinding)bind(component, view, R.layout.activity_share_invitation_q_r_code);
    }
}
