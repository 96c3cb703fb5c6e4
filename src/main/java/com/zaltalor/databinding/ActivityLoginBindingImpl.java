/*
 * Keeps the login email and password fields in two-way sync with the view model's strUsername and
 * strPassword LiveData. Four dirty bits record what changed: 0x1 the username value, 0x2 the
 * password value, 0x4 a new view model and 0x8 a full invalidation. invalidateAll,
 * setAuthenticationViewModel and onFieldChange set these bits and request a rebind.
 * executeBindings snapshots the bits and refreshes only the fields whose inputs changed, while the
 * two inverse listeners push typed text back into the LiveData, and that change returns through
 * onFieldChange.
 */
package com.zaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltalor.BR;
import com.zaltalor.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 9 are found by id. Slots 0 to 2 (the root and the two edit fields) are not
        // listed, and the constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.activity_login_imageview_header, 3);
        sViewsWithIds.put(R.id.activity_login_textview_email_hint, 4);
        sViewsWithIds.put(R.id.activity_login_view_email, 5);
        sViewsWithIds.put(R.id.activity_login_textview_password_hint, 6);
        sViewsWithIds.put(R.id.activity_login_view_password, 7);
        sViewsWithIds.put(R.id.activity_login_textview_button_login, 8);
        sViewsWithIds.put(R.id.activity_login_textview_forgot_password, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener activityLoginEdtittextEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each edit of the email field after executeBindings installs it; the text goes
        // into strUsername. Nothing is stored when the view model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of authenticationViewModel.strUsername.getValue()
            //         is authenticationViewModel.strUsername.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(activityLoginEdtittextEmail);
            // localize variables for thread safety
            // authenticationViewModel != null
            boolean authenticationViewModelJavaLangObjectNull = false;
            // authenticationViewModel
            com.zaltalor.ui.viewmodel.AuthenticationViewModel authenticationViewModel = mAuthenticationViewModel;
            // authenticationViewModel.strUsername
            androidx.lifecycle.MutableLiveData<java.lang.String> authenticationViewModelStrUsername = null;
            // authenticationViewModel.strUsername != null
            boolean authenticationViewModelStrUsernameJavaLangObjectNull = false;

            authenticationViewModelJavaLangObjectNull = (authenticationViewModel) != (null);
            if (authenticationViewModelJavaLangObjectNull) {


                authenticationViewModelStrUsername = authenticationViewModel.getStrUsername();

                authenticationViewModelStrUsernameJavaLangObjectNull = (authenticationViewModelStrUsername) != (null);
                if (authenticationViewModelStrUsernameJavaLangObjectNull) {




                    // setValue notifies the slot 0 observer, so onFieldChange sets 0x1 and a
                    // rebind copies the value back. setText then sees matching text and leaves the
                    // field alone.
                    authenticationViewModelStrUsername.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener activityLoginEdtittextPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for the password field, writing into strPassword; the change comes back
        // through slot 1 as flag 0x2.
        @Override
        public void onChange() {
            // Inverse of authenticationViewModel.strPassword.getValue()
            //         is authenticationViewModel.strPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(activityLoginEdtittextPassword);
            // localize variables for thread safety
            // authenticationViewModel.strPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> authenticationViewModelStrPassword = null;
            // authenticationViewModel.strPassword != null
            boolean authenticationViewModelStrPasswordJavaLangObjectNull = false;
            // authenticationViewModel != null
            boolean authenticationViewModelJavaLangObjectNull = false;
            // authenticationViewModel
            com.zaltalor.ui.viewmodel.AuthenticationViewModel authenticationViewModel = mAuthenticationViewModel;



            authenticationViewModelJavaLangObjectNull = (authenticationViewModel) != (null);
            if (authenticationViewModelJavaLangObjectNull) {


                authenticationViewModelStrPassword = authenticationViewModel.getStrPassword();

                authenticationViewModelStrPasswordJavaLangObjectNull = (authenticationViewModelStrPassword) != (null);
                if (authenticationViewModelStrPasswordJavaLangObjectNull) {




                    authenticationViewModelStrPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, one per view the binding tracks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives slot 0 to strUsername and slot 1 to strPassword. The casts
        // must line up with the id table: 3 is the header, 4 the email hint, 5 and 7 the two plain
        // views, 6 the password hint, 8 the login button and 9 forgot password.
        super(bindingComponent, root, 2
            , (com.zaltalor.utils.custom_views.CustomEditText) bindings[1]
            , (com.zaltalor.utils.custom_views.CustomEditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[8]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[4]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[9]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.activityLoginEdtittextEmail.setTag(null);
        this.activityLoginEdtittextPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x8 in place of the all-ones initial mask and schedules the first pass, which fills
        // both fields and attaches both watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough here because 0x8 lies inside every mask executeBindings
                // tests.
                mDirtyFlags = 0x8L;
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
        // Only BR.authenticationViewModel is handled; other ids return false and change nothing.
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
        // Stored before flagging 0x4 so the scheduled pass reads the new model. 0x4 lies in both
        // the 0xd and 0xe masks, so both LiveData slots are re-registered.
        this.mAuthenticationViewModel = AuthenticationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.authenticationViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number matches the first argument of updateLiveDataRegistration; an unknown
        // slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthenticationViewModelStrUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAuthenticationViewModelStrPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthenticationViewModelStrUsername(androidx.lifecycle.MutableLiveData<java.lang.String> AuthenticationViewModelStrUsername, int fieldId) {
        // 0 is the id for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthenticationViewModelStrPassword(androidx.lifecycle.MutableLiveData<java.lang.String> AuthenticationViewModelStrPassword, int fieldId) {
        // 0 is the id for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so changes that arrive mid-pass set new bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String authenticationViewModelStrUsernameAndroidxLifecycleMutableLiveDataGetValue = null;
            java.lang.String authenticationViewModelStrPasswordAndroidxLifecycleMutableLiveDataGetValue = null;
        com.zaltalor.ui.viewmodel.AuthenticationViewModel authenticationViewModel = mAuthenticationViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> authenticationViewModelStrUsername = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> authenticationViewModelStrPassword = null;

        // 0xd is 0x1|0x4|0x8 and 0xe is 0x2|0x4|0x8, so each field reacts to its own LiveData plus
        // the shared triggers. Example: typing a password ends with mask 0x2; 0x2 & 0xd is 0, so
        // the username read and email setText are skipped, while 0x2 & 0xe is 2, so only the
        // password is re-read and set.
        if ((dirtyFlags & 0xdL) != 0) {



                if ((authenticationViewModel) != (null)) {
                    // read authenticationViewModel.strUsername
                    authenticationViewModelStrUsername = authenticationViewModel.getStrUsername();
                }
                // Re-registering slot 0 on each pass moves the observer to whichever LiveData the
                // current model returns; passing null drops the old observation.
                updateLiveDataRegistration(0, authenticationViewModelStrUsername);


                if (authenticationViewModelStrUsername != null) {
                    // read authenticationViewModel.strUsername.getValue()
                    authenticationViewModelStrUsernameAndroidxLifecycleMutableLiveDataGetValue = authenticationViewModelStrUsername.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if ((authenticationViewModel) != (null)) {
                    // read authenticationViewModel.strPassword
                    authenticationViewModelStrPassword = authenticationViewModel.getStrPassword();
                }
                // Slot 1 is handled the same way for the password LiveData.
                updateLiveDataRegistration(1, authenticationViewModelStrPassword);


                if (authenticationViewModelStrPassword != null) {
                    // read authenticationViewModel.strPassword.getValue()
                    authenticationViewModelStrPasswordAndroidxLifecycleMutableLiveDataGetValue = authenticationViewModelStrPassword.getValue();
                }
        }
        // batch finished

        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityLoginEdtittextEmail, authenticationViewModelStrUsernameAndroidxLifecycleMutableLiveDataGetValue);
        }
        // Watchers are attached only on a full invalidation. Their listeners read
        // mAuthenticationViewModel when a change happens, so a model swap needs no new watcher.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.activityLoginEdtittextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, activityLoginEdtittextEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.activityLoginEdtittextPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, activityLoginEdtittextPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityLoginEdtittextPassword, authenticationViewModelStrPasswordAndroidxLifecycleMutableLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authenticationViewModel.strUsername
        flag 1 (0x2L): authenticationViewModel.strPassword
        flag 2 (0x4L): authenticationViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
