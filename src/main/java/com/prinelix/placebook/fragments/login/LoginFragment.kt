/*
 * Runs the login screen and turns a Facebook or Google sign-in into a call to the app's own login
 * through MainViewModel. A social button starts the provider's flow, and the token it returns
 * becomes a Firebase credential. Once Firebase signs in, updateUI copies the account's ID, email
 * and name into fields that login() sends along with the device ID. The view model answers through
 * LiveData: error text becomes a snackbar, returned user data decides between the add-email step
 * and the profile, and a flag shows or hides the progress bar. Activity results have to pass
 * through onActivityResult, which handles the Google request code and, when isFacebook is set,
 * forwards the result to the Facebook callback manager.
 */
package com.prinelix.placebook.fragments.login

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.prinelix.placebook.R
import com.prinelix.placebook.data.model.AddEmailPageType
import com.prinelix.placebook.data.model.User
import com.prinelix.placebook.data.model.UserStatus
import com.prinelix.placebook.databinding.FragmentLoginBinding
import com.prinelix.placebook.utls.AppPreferences
import com.prinelix.placebook.utls.DesignUtls
import com.prinelix.placebook.utls.GlobalFun
import com.prinelix.placebook.viewmodels.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : Fragment() {

    private var _binding: FragmentLoginBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    /**
     * Request code that onActivityResult compares against to recognise the result of the Google
     * sign-in intent.
     */
    private val RC_SIGN_IN = 506
    private val viewModel: MainViewModel by viewModel()
    private lateinit var auth: FirebaseAuth
    /**
     * The social fields are filled by updateUI and read by login(); a failed Firebase sign-in
     * clears only the email and that provider's ID.
     */
    private var mFacebookID = ""
    private var mGoogleID = ""
    private var mEmail = ""
    private var mFullName = ""
    private var mMobile = ""
    /**
     * Decides whether onActivityResult forwards results to callbackManager; each social button
     * sets it before its flow starts.
     */
    private var isFacebook = false
    private var loggedInUser: User? = null
    private var callbackManager: CallbackManager? = null
    private var googleSignInClient: GoogleSignInClient? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        hideKeyboardWhenClickAround()
        setupOnClickListener()
        initSocialMediaLogin()
        AppPreferences.resetPreferences()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppPreferences.init(requireContext())
        viewModel.errorText.observe(viewLifecycleOwner) {
            it?.let {
                // An empty string marks the message as already shown. Writing it back stops the
                // same snackbar from reappearing when the observer attaches again to a recreated
                // view.
                if (it != "") {
                    GlobalFun.snack(requireActivity(), it)
                    viewModel.errorText.value = ""
                }
            }
        }
        viewModel.userData.observe(viewLifecycleOwner) {
            it?.let {
                // Cleared before navigating so the stored user is not delivered again when this
                // view returns from the back stack, which would navigate a second time.
                viewModel.userData.value = null
                // NEED_EMAIL opens the verification page in ADDSOCIALEMAIL mode with the user,
                // ACTIVE opens the profile, and any other status leaves the screen as it is.
                if (it.status ?: "" == UserStatus.NEED_EMAIL.value) {
                    val action = LoginFragmentDirections.actionLoginFragmentToSendVerificationCodeFragment(
                        AddEmailPageType.ADDSOCIALEMAIL.value,
                        it
                    )
                    requireView().findNavController().navigate(action)

                } else if (it.status ?: "" == UserStatus.ACTIVE.value) {
                    // Stored before navigating so the member ID is already saved when the profile
                    // opens.
                    AppPreferences.memberID = it.ID
                    val action = LoginFragmentDirections.actionToProfile()
                    requireView().findNavController().navigate(action)
                }
            }
        }

        viewModel.progressBar.observe(viewLifecycleOwner) {
            it?.let {
                if (it) binding.basicInfoProgressBar.visibility = View.VISIBLE
                else binding.basicInfoProgressBar.visibility = View.GONE
            }
        }
    }

    private fun setupOnClickListener() {
        binding.skipLogin.setOnClickListener {
            val action = LoginFragmentDirections.actionLoginFragmentToMainNewFragment()
            requireView().findNavController().navigate(action)
        }
        binding.loginEmailBtn.setOnClickListener {
            val action = LoginFragmentDirections.actionLoginFragmentToLoginEmailFragment()
            requireView().findNavController().navigate(action)
        }
        binding.createAccountTv.setOnClickListener {
            val action = LoginFragmentDirections.actionLoginFragmentToSignupFragment()
            requireView().findNavController().navigate(action)
        }
    }

    override fun onResume() {
        super.onResume()
        val window = requireActivity().window
        DesignUtls.darkModeStatusBar(window, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Avoid memory leaks
        _binding = null
    }

    private fun hideKeyboardWhenClickAround() {
        // Returning false leaves the touch unconsumed, so child views still receive it after the
        // keyboard is hidden.
        binding.fragmentLoginContainer.setOnTouchListener { _: View, _: MotionEvent ->
            DesignUtls.hideKeyboard(
                binding.fragmentLoginContainer,
                requireContext()
            )
            false
        }
    }

    private fun login() {
        // The first three arguments are always empty here. Whichever provider ID updateUI did not
        // set keeps its earlier value, which is empty unless the other provider signed in earlier
        // in this fragment.
        viewModel.login(
            "",
            "",
            "",
            mFacebookID,
            mGoogleID,
            mEmail,
            mFullName,
            GlobalFun.getDeviceID(requireContext())
        )
    }

    private fun initSocialMediaLogin() {
        // The visible button only records the provider and clicks the Facebook LoginButton, so the
        // SDK flow runs and its result can be routed back through callbackManager.
        binding.loginFacebookBtn.setOnClickListener {
            isFacebook = true
            binding.fbLoginButton.performClick()
        }

        // Clearing the flag keeps onActivityResult from passing the Google result to the Facebook
        // callback manager.
        binding.loginGoogleBtn.setOnClickListener {
            isFacebook = false
            signInGoogle()
        }

        // Both clients are created before any tap can happen; signInGoogle's non-null assertion
        // depends on setGoogle having run.
        setGoogle()
        setFaceBook()
        // auth is lateinit and must be assigned before either provider callback exchanges a
        // credential.
        auth = FirebaseAuth.getInstance()
        auth = Firebase.auth
    }

    private fun signInGoogle() {
        val signInIntent = googleSignInClient!!.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    private fun setGoogle() {
        // The ID token requested for this web client is what firebaseAuthWithGoogle turns into a
        // credential, and requestEmail adds the email address to the account.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id3))
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
    }

    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
        val tokenId = acct.idToken
        // Only the ID token is used, so the access-token argument is null.
        val credential = GoogleAuthProvider.getCredential(tokenId, null)
        // The listener is scoped to the activity and is dropped when the activity stops.
        auth.signInWithCredential(credential)
            .addOnCompleteListener(requireActivity()) { task ->
                if (task.isSuccessful) {
                    val user: FirebaseUser? = auth.currentUser
                    user?.let {
                        updateUI(it)
                    }
                } else {
                    Snackbar.make(
                        requireActivity().findViewById(android.R.id.content),
                        "Authentication Failed.",
                        Snackbar.LENGTH_SHORT
                    ).show()
                    // Only the email and Google ID are cleared; the name and mobile from an
                    // earlier sign-in remain.
                    mEmail = ""
                    mGoogleID = ""
                }
            }
    }

    private fun setFaceBook() {
        binding.fbLoginButton.setFragment(this)
        callbackManager = CallbackManager.Factory.create()
        // Requests the email permission so the Facebook provider entry can carry an address for
        // updateUI to read.
        binding.fbLoginButton.setPermissions("email")

        binding.fbLoginButton.registerCallback(callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    handleFacebookAccessToken(loginResult.accessToken)
                }

                // Cancellation and errors are ignored, so the user sees no message and nothing is
                // sent to login().
                override fun onCancel() {
                }

                override fun onError(error: FacebookException) {
                }
            })
    }

    private fun handleFacebookAccessToken(token: AccessToken) {
        val credential = FacebookAuthProvider.getCredential(token.token)
        auth.signInWithCredential(credential)
            .addOnCompleteListener(requireActivity()) { task ->
                if (task.isSuccessful) {
                    val user: FirebaseUser? = auth.currentUser
                    user?.let {
                        updateUI(it)
                    }
                } else {
                    Toast.makeText(
                        requireContext(), "Authentication failed.",
                        Toast.LENGTH_SHORT
                    ).show()
                    // Mirrors the Google failure path: only the email and Facebook ID are reset.
                    mEmail = ""
                    mFacebookID = ""
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in fails or is cancelled; the catch only
                // logs it and shows nothing to the user.
                val account = task.getResult(ApiException::class.java)!!
                firebaseAuthWithGoogle(account)
            } catch (e: ApiException) {
                GlobalFun.print(e.message.toString())
                GlobalFun.print(e.toString())
            }
        }

        // callbackManager is created in setFaceBook, so it exists by the time the Facebook button
        // can set the flag.
        if (isFacebook)
            callbackManager!!.onActivityResult(requestCode, resultCode, data)
    }

    private fun updateUI(currentUser: FirebaseUser) {
        val profile = currentUser.providerData
        Log.e("face", "facebook")
        // Every providerData entry is checked, and each facebook.com or google.com entry calls
        // login(), so an account linked to both providers triggers two logins. Entries from other
        // providers are skipped. The stored ID is the Firebase uid, not the provider's own user
        // ID.
        for (user in profile) {
            if (user.providerId == "facebook.com") {
                mFacebookID = currentUser.uid
                if (user.email != null) mEmail = user.email!!
                if (user.displayName != null) mFullName = user.displayName!!
                if (user.phoneNumber != null) mMobile = user.phoneNumber!!
                login()
            } else if (user.providerId == "google.com") {
                mGoogleID = currentUser.uid
                if (user.email != null) mEmail = user.email!!
                if (user.displayName != null) mFullName = user.displayName!!
                if (user.phoneNumber != null) mMobile = user.phoneNumber!!

                Log.e("uid", mGoogleID)
                Log.e("uidFaceBool", mFacebookID)
                Log.e("email", mEmail)

                login()
            }
        }
    }
}
