/*
 * Email-and-password sign-in screen: it validates both fields, encrypts the trimmed password with
 * Cipher and calls MainViewModel.login with the trimmed email and the device ID. Results return
 * through the view model's LiveData: errors as a snackbar, a progress flag for the spinner, and
 * userData, which for an active user stores the member ID and type in AppPreferences and opens the
 * profile. Other controls lead to the main screen without signing in, to sign-up, and to the
 * reset-password code flow. AppPreferences is initialised in onViewCreated, before the userData
 * observer can write to it.
 */
package com.prinelix.placebook.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.prinelix.placebook.data.model.AddEmailPageType
import com.prinelix.placebook.data.model.UserStatus
import com.prinelix.placebook.databinding.FragmentLoginEmailBinding
import com.prinelix.placebook.utls.AppPreferences
import com.prinelix.placebook.utls.Cipher
import com.prinelix.placebook.utls.DesignUtls
import com.prinelix.placebook.utls.GlobalFun
import com.prinelix.placebook.viewmodels.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginEmailFragment : Fragment() {

    private var _binding: FragmentLoginEmailBinding? = null
    /**
     * Throws outside the onCreateView to onDestroyView span, when _binding is null.
     */
    private val binding get() = _binding!!
    private val viewModel: MainViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginEmailBinding.inflate(inflater, container, false)
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        DesignUtls.darkModeStatusBar(requireActivity().window, true)
        hideKeyboardWhenClickAround()
        setupOnClickListener()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppPreferences.init(requireContext())
        viewModel.errorText.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                GlobalFun.snack(requireActivity(), it)
                // Reset so a recreated view, which receives the current value again, does not show
                // the same message twice.
                viewModel.errorText.value = ""
            }
        }
        viewModel.progressBar.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it) binding.loginEmailProgressBar.visibility = View.VISIBLE
            else binding.loginEmailProgressBar.visibility = View.GONE
        }
        viewModel.userData.observe(viewLifecycleOwner) { user ->
            if (user == null) return@observe
            // Cleared at once so the same user is not handled again after the view is recreated.
            // This also happens when the status is not active, in which case nothing more is done
            // and no message is shown.
            viewModel.userData.value = null
            // A null status is compared as empty text instead of throwing.
            if ((user.status ?: "") == UserStatus.ACTIVE.value) {
                AppPreferences.memberID = user.ID
                // A user without a type is stored as "Customer".
                AppPreferences.memberType = user.type ?: "Customer"
                requireView().findNavController().navigate(LoginEmailFragmentDirections.actionToProfile())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupOnClickListener() {
        binding.skipLogin.setOnClickListener {
            requireView().findNavController().navigate(LoginEmailFragmentDirections.actionLoginEmailFragmentToMainNewFragment())
        }
        binding.createAccountTv.setOnClickListener {
            requireView().findNavController().navigate(LoginEmailFragmentDirections.actionLoginEmailFragmentToSignupFragment())
        }
        binding.forgetPasswordLinkTv.setOnClickListener {
            // The reset-password flow starts with only the page type and no User.
            val action = LoginEmailFragmentDirections.actionLoginEmailFragmentToSendVerificationCodeFragment(
                AddEmailPageType.RESETPASSWORD.value,
                null
            )
            requireView().findNavController().navigate(action)
        }
        binding.loginEmailSignInBtn.setOnClickListener {
            if (validateLogin()) {
                // The server keeps the password as sign-up sent it: encrypted
                val encryptedPassword = Cipher.encrypt(binding.loginEmailPasswordEditText.text.toString().trim())
                // Only the email, the encrypted password and the device ID carry values; empty
                // strings are passed for the five remaining parameters.
                viewModel.login(
                    binding.loginEmailEmailEditText.text.toString().trim(),
                    encryptedPassword,
                    "",
                    "",
                    "",
                    "",
                    "",
                    GlobalFun.getDeviceID(requireContext())
                )
            }
        }
    }

    private fun validateLogin(): Boolean {
        var valid = true
        // Both emptiness checks always run, so an empty email and an empty password are flagged
        // together, and focus ends on the password field because it requests focus last.
        if (binding.loginEmailEmailEditText.text.isEmpty()) {
            binding.loginEmailEmailEditText.error = "Required field! "
            binding.loginEmailEmailEditText.requestFocus()
            valid = false
        }
        if (binding.loginEmailPasswordEditText.text.isEmpty()) {
            binding.loginEmailPasswordEditText.error = "Required field! "
            binding.loginEmailPasswordEditText.requestFocus()
            valid = false
        }
        // The format check runs only when both fields are filled, and it reads the untrimmed text
        // even though the trimmed email is what gets sent.
        if (valid && !GlobalFun.isValidEmail(binding.loginEmailEmailEditText.text)) {
            binding.loginEmailEmailEditText.error = "Invalid Email! "
            binding.loginEmailEmailEditText.requestFocus()
            valid = false
        }
        return valid
    }

    private fun hideKeyboardWhenClickAround() {
        // false keeps the touch unconsumed so the container still receives it.
        binding.fragmentLoginEmailContainer.setOnTouchListener { _, _ ->
            DesignUtls.hideKeyboard(binding.fragmentLoginEmailContainer, requireContext())
            false
        }
    }
}
