/*
 * Keeps the forgot-password email field and the view model's email LiveData in sync both ways. A
 * bit mask of pending changes is set by invalidateAll, setAuthenticationViewModel and the LiveData
 * callback in onFieldChange, and each of them asks for a rebind. executeBindings takes and clears
 * the mask, re-observes the LiveData and copies its value into the field. On a full invalidation
 * it also attaches the inverse listener, which carries typed text back into the LiveData; that
 * change returns through onFieldChange as flag 0x1.
 */
package com.zaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltalor.BR;
import com.zaltalor.R;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views reached only by id get fixed slots 2 to 5 in the array mapBindings fills. Slots 0
        // (root) and 1 (email field) are not listed here, and the constructor clears their tags
        // after mapping.
        sViewsWithIds.put(R.id.activity_forgot_password_textview_title, 2);
        sViewsWithIds.put(R.id.activity_forgot_password_textview_info, 3);
        sViewsWithIds.put(R.id.activity_forgot_password_view_email, 4);
        sViewsWithIds.put(R.id.activity_forgot_password_textview_submit, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener activityForgotPasswordEdtittextEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of the email field once executeBindings has installed it, and pushes
        // the current text into strEmailForgotPassword with setValue. If the view model or its
        // LiveData is null, the text is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of authenticationViewModel.strEmailForgotPassword.getValue()
            //         is authenticationViewModel.strEmailForgotPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(activityForgotPasswordEdtittextEmail);
            // localize variables for thread safety
            // authenticationViewModel != null
            boolean authenticationViewModelJavaLangObjectNull = false;
            // authenticationViewModel
            com.zaltalor.ui.viewmodel.AuthenticationViewModel authenticationViewModel = mAuthenticationViewModel;
            // authenticationViewModel.strEmailForgotPassword != null
            boolean authenticationViewModelStrEmailForgotPasswordJavaLangObjectNull = false;
            // authenticationViewModel.strEmailForgotPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> authenticationViewModelStrEmailForgotPassword = null;

            authenticationViewModelJavaLangObjectNull = (authenticationViewModel) != (null);
            if (authenticationViewModelJavaLangObjectNull) {

                authenticationViewModelStrEmailForgotPassword = authenticationViewModel.getStrEmailForgotPassword();

                authenticationViewModelStrEmailForgotPasswordJavaLangObjectNull = (authenticationViewModelStrEmailForgotPassword) != (null);
                if (authenticationViewModelStrEmailForgotPasswordJavaLangObjectNull) {




                    // This write notifies the observer registered in slot 0, so onFieldChange sets
                    // 0x1 and a rebind follows. TextViewBindingAdapter.setText then finds the same
                    // text and leaves the field alone, which ends the round trip.
                    authenticationViewModelStrEmailForgotPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the one observable slot that executeBindings fills with the
        // email LiveData. The casts must match the id table above: 2 is the title, 3 the info
        // text, 4 the email view and 5 submit.
        super(bindingComponent, root, 1
            , (com.zaltalor.utils.custom_views.CustomEditText) bindings[1]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[3]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[5]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.activityForgotPasswordEdtittextEmail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root so a later lookup of that view can find it.
        setRootTag(root);
        // Replaces the all-ones field initializer with flag 0x4 and schedules the first pass,
        // which both fills the field and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only BR.authenticationViewModel is handled; any other id returns false and changes
        // nothing.
        if (BR.authenticationViewModel == variableId) {
            setAuthenticationViewModel((com.zaltalor.ui.viewmodel.AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthenticationViewModel(@Nullable com.zaltalor.ui.viewmodel.AuthenticationViewModel AuthenticationViewModel) {
        // The field is written before the flag is set, so the scheduled pass reads the new model.
        // notifyPropertyChanged lets listeners of the @Bindable property see the swap.
        this.mAuthenticationViewModel = AuthenticationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.authenticationViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot passed to updateLiveDataRegistration in executeBindings, and
        // unknown slots return false. A true result lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthenticationViewModelStrEmailForgotPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthenticationViewModelStrEmailForgotPassword(androidx.lifecycle.MutableLiveData<java.lang.String> AuthenticationViewModelStrEmailForgotPassword, int fieldId) {
        // 0 is the id for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change that arrives during this pass
        // sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String authenticationViewModelStrEmailForgotPasswordAndroidxLifecycleMutableLiveDataGetValue = null;
        com.zaltalor.ui.viewmodel.AuthenticationViewModel authenticationViewModel = mAuthenticationViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> authenticationViewModelStrEmailForgotPassword = null;

        // 0x7 covers all three flags, so any change re-reads the LiveData. Example: after
        // setAuthenticationViewModel(null) the mask is 0x2, the getter is skipped, slot 0 is
        // re-registered with null, which drops the old observation, and the field gets null text.
        if ((dirtyFlags & 0x7L) != 0) {



                if ((authenticationViewModel) != (null)) {
                    // read authenticationViewModel.strEmailForgotPassword
                    authenticationViewModelStrEmailForgotPassword = authenticationViewModel.getStrEmailForgotPassword();
                }
                updateLiveDataRegistration(0, authenticationViewModelStrEmailForgotPassword);


                if (authenticationViewModelStrEmailForgotPassword != null) {
                    // read authenticationViewModel.strEmailForgotPassword.getValue()
                    authenticationViewModelStrEmailForgotPasswordAndroidxLifecycleMutableLiveDataGetValue = authenticationViewModelStrEmailForgotPassword.getValue();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityForgotPasswordEdtittextEmail, authenticationViewModelStrEmailForgotPasswordAndroidxLifecycleMutableLiveDataGetValue);
        }
        // Only a full invalidation (0x4) attaches the watcher. A new view model needs no new
        // listener, because the listener reads mAuthenticationViewModel at the moment of each
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.activityForgotPasswordEdtittextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, activityForgotPasswordEdtittextEmailandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authenticationViewModel.strEmailForgotPassword
        flag 1 (0x2L): authenticationViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
