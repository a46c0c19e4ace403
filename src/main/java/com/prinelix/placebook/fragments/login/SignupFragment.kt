/*
 * Runs the registration screen. It validates the form, encrypts the password and asks
 * MainViewModel to sign up, then reacts to the LiveData the view model updates. The signed-up user
 * arrives through userData, whose status decides between navigating to the profile or to email
 * verification, while errorText and progressBar drive a snackbar and a spinner. The chosen country
 * comes back from the country dialog through the current back stack entry's savedStateHandle and
 * is kept in selectedCountryID. The binding exists only between onCreateView and onDestroyView.
 */
package com.prinelix.placebook.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.prinelix.placebook.data.model.Country
import com.prinelix.placebook.data.model.UserStatus
import com.prinelix.placebook.data.model.VerifyCodePageType
import com.prinelix.placebook.databinding.FragmentRegisterBinding
import com.prinelix.placebook.utls.AppPreferences
import com.prinelix.placebook.utls.Cipher
import com.prinelix.placebook.utls.DesignUtls
import com.prinelix.placebook.utls.GlobalFun
import com.prinelix.placebook.viewmodels.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignupFragment : Fragment() {
  private var _binding: FragmentRegisterBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView, so listeners and observers must not
   * outlive the view.
   */
  private val binding get() = _binding!!
  /**
   * Stays 0 until the country dialog returns a result, and 0 is passed to signUp unchanged if the
   * user never picks a country.
   */
  private var selectedCountryID = 0
  // viewModel
  private val viewModel: MainViewModel by viewModel()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    _binding = FragmentRegisterBinding.inflate(inflater, container, false)
    requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    DesignUtls.darkModeStatusBar(requireActivity().window, true)
    setupOnClickListener()
    hideKeyboardWhenClickAround()
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Country picked in the country dialog
    requireView().findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Country>("CountryDialogSelectCountry")?.observe(viewLifecycleOwner) { country ->
      binding.registerCountrySpinnerTv.text = country.title
      binding.categotySelected = true
      selectedCountryID = country.ID
    }
    // The user is cleared right after it is read, so a later re-observe, for example after coming
    // back to this screen, does not navigate a second time.
    viewModel.userData.observe(viewLifecycleOwner) viewModelUserData@{ user ->
      if (user == null) return@viewModelUserData
      //Reset the value after processing it so it is not handled again
      viewModel.userData.value = null
      // Any status other than these two values leaves the user on this screen with no message.
      if ((user.status ?: "") == UserStatus.ACTIVE.value) {
        // set preference
        AppPreferences.memberID = user.ID
        // go to profile
        Toast.makeText(requireContext(), "Welcome ${user.fullName ?: ""}!", Toast.LENGTH_SHORT).show()
        val action = SignupFragmentDirections.actionToProfile()
        requireView().findNavController().navigate(action)
      }
      else if ((user.status ?: "") == UserStatus.EMAIL.value) {
        // Only the user object is passed here, and the email argument is sent empty.
        val action = SignupFragmentDirections.actionSignupFragmentToCheckVerificationCodeFragment(VerifyCodePageType.VERIFYEMAIL.value, user, "")
        requireView().findNavController().navigate(action)
      }
    }
    // Observe error
    viewModel.errorText.observe(viewLifecycleOwner) {
      // Resetting to an empty string after the snackbar is shown keeps the same message from
      // appearing again when the observer re-attaches.
      if (!it.isNullOrEmpty()) {
        GlobalFun.snack(requireActivity(), it)
        viewModel.errorText.value = ""
      }
    }
    // Observe progressbar
    viewModel.progressBar.observe(viewLifecycleOwner) {
      // Null means no state has been set yet, so the bar's visibility is left as it is.
      if (it == null) return@observe
      if (it) binding.registerProgressBar.visibility = View.VISIBLE
      else binding.registerProgressBar.visibility = View.GONE
    }
  }
  override fun onResume() {
    super.onResume()
  }
  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding lets the view be collected while the fragment itself stays on the back
    // stack.
    _binding = null
  }

  private fun setupOnClickListener() {
    // click sign in
    binding.createAccountTv.setOnClickListener {
      // Despite its id, this view takes the user to the email login screen.
      val action = SignupFragmentDirections.actionSignupFragmentToLoginEmail()
      requireView().findNavController().navigate(action)
    }
    // Skip login for now, goto main page
    binding.skipLogin.setOnClickListener {
      val action = SignupFragmentDirections.actionSignupFragmentToMainFragment()
      requireView().findNavController().navigate(action)//goto main
    }
    //register
    binding.registerBtn.setOnClickListener { registerBtn ->
      if (validateRegister() && validatePasswordFields()) {
        //encrypt password
        val encryptedPassword = Cipher.encrypt(binding.registerPasswordEditText.text.toString().trim())
        // Name and email are sent untrimmed, while the password is trimmed before encryption,
        // which matches the length check in validatePasswordFields.
        viewModel.signUp(binding.registerFullNameEditText.text.toString(), binding.registerEmailEditText.text.toString(), selectedCountryID, encryptedPassword, GlobalFun.getDeviceID(requireContext()))
      }
    }
    // countries spinner actionSignupFragmentToCountryDialog
    binding.registerCountrySpinner.setOnClickListener {
      // The chosen country comes back through the savedStateHandle observed in onViewCreated, not
      // as a return value.
      val action = SignupFragmentDirections.actionSignupFragmentToCountryDialog()
      requireView().findNavController().navigate(action)
    }
  }

  /**
   * This runs only after validateRegister passes, because && short-circuits. The length is
   * measured on the trimmed text, the one that is encrypted and sent.
   */
  private fun validatePasswordFields(): Boolean {
    // make sure password is at least 8 chars
    return if (binding.registerPasswordEditText.text.toString().trim().length < 8) {
      binding.registerPasswordEditText.error = "Password too short! "
      binding.registerPasswordEditText.requestFocus()
      false
    }else
      true
  }

  /**
   * Every empty field is flagged in one pass, so focus ends on the last field that fails. With an
   * empty name and password, both fields show errors and the password field has focus. The email
   * format is checked only when all three fields are filled.
   */
  private fun validateRegister(): Boolean {
    var valid = true
    // Check for a full name.
    if (binding.registerFullNameEditText.text.isEmpty()) {
      binding.registerFullNameEditText.error = "Required field! "
      binding.registerFullNameEditText.requestFocus()
      valid = false
    }
    // Check for an email.
    if (binding.registerEmailEditText.text.isEmpty()) {
      binding.registerEmailEditText.error = "Required field! "
      binding.registerEmailEditText.requestFocus()
      valid = false
    }
    // Check for a password.
    if (binding.registerPasswordEditText.text.isEmpty()) {
      binding.registerPasswordEditText.error = "Required field! "
      binding.registerPasswordEditText.requestFocus()
      valid = false
    }
    // Check for a valid email address.
    if (valid && !GlobalFun.isValidEmail(binding.registerEmailEditText.text)) {
      binding.registerEmailEditText.error = "Invalid Email! "
      binding.registerEmailEditText.requestFocus()
      valid = false
    }
    return valid
  }

  // Hide keyboard
  private fun hideKeyboardWhenClickAround() {
    // Returning false leaves the touch unconsumed, so the container still handles it after the
    // keyboard is hidden.
    binding.fragmentRegisterContainer.setOnTouchListener { v, event ->
      DesignUtls.hideKeyboard(binding.fragmentRegisterContainer, requireContext())
      false
    }
  }

}
