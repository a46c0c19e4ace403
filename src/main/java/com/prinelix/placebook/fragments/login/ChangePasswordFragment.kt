/*
 * Sets a new password for an account: the email and verifyPass navigation arguments are passed on
 * unchanged, while the typed password is checked locally, trimmed, encrypted with Cipher and sent
 * with the device ID through MainViewModel.changePassword. The view model answers through three
 * LiveData streams observed here: errorText shows a snackbar, progressBar toggles the spinner, and
 * a non-null userData opens the email login screen. Each one-shot value is reset after use,
 * because LiveData hands its current value to every newly attached observer and a recreated view
 * would otherwise repeat it.
 */
package com.prinelix.placebook.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.prinelix.placebook.databinding.FragmentChangePasswordBinding
import com.prinelix.placebook.utls.Cipher
import com.prinelix.placebook.utls.DesignUtls
import com.prinelix.placebook.utls.GlobalFun
import com.prinelix.placebook.viewmodels.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordFragment : Fragment() {

    /**
     * Backing field for the view binding, non-null only between onCreateView and onDestroyView;
     * binding throws if read outside that span.
     */
    private var _binding: FragmentChangePasswordBinding? = null
    private val binding get() = _binding!!
    private val viewModel: MainViewModel by viewModel()
    private val args: ChangePasswordFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        // Pan mode moves the window so the focused field stays above the keyboard instead of
        // resizing the layout.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        DesignUtls.darkModeStatusBar(requireActivity().window, true)
        hideKeyboardWhenClickAround()
        // Both helpers read binding, so they must run after the inflate above.
        setupOnClickListener()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.errorText.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                GlobalFun.snack(requireActivity(), it)
                viewModel.errorText.value = ""
            }
        }
        viewModel.progressBar.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it) binding.changePasswordProgressBar.visibility = View.VISIBLE
            else binding.changePasswordProgressBar.visibility = View.GONE
        }
        // The server answers a changed password with the user: log in again with the new one
        viewModel.userData.observe(viewLifecycleOwner) { user ->
            if (user == null) return@observe
            // Cleared before navigating so that coming back to this screen does not fire the
            // navigation a second time.
            viewModel.userData.value = null
            GlobalFun.snack(requireActivity(), "Password changed, please log in")
            requireView().findNavController().navigate(ChangePasswordFragmentDirections.actionChangePasswordFragmentToLoginEmailFragment())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupOnClickListener() {
        binding.changePasswordBtn.setOnClickListener {
            if (validatePasswordFields()) {
                val encryptedPassword = Cipher.encrypt(binding.changePasswordNewPassEditText.text.toString().trim())
                // args.email and args.verifyPass are empty text when the screen was opened without
                // them.
                viewModel.changePassword(args.email, args.verifyPass, encryptedPassword, GlobalFun.getDeviceID(requireContext()))
            }
        }
    }

    private fun validatePasswordFields(): Boolean {
        val newPassword = binding.changePasswordNewPassEditText.text.toString()
        // Length is measured after trimming, so "  abc1234  " counts 7 and is refused, while the
        // confirm check below compares the untrimmed texts.
        if (newPassword.trim().length < 8) {
            binding.changePasswordNewPassEditText.error = "Password too short! "
            binding.changePasswordNewPassEditText.requestFocus()
            return false
        }
        // Validation stops at the first failure, so only one field shows an error at a time; a
        // password with trailing spaces must be retyped with the same spaces to match.
        if (binding.changePasswordConfirmPassEditText.text.toString() != newPassword) {
            binding.changePasswordConfirmPassEditText.error = "Passwords don't match! "
            binding.changePasswordConfirmPassEditText.requestFocus()
            return false
        }
        return true
    }

    private fun hideKeyboardWhenClickAround() {
        // Returning false leaves the touch unconsumed so the container still handles it; the
        // keyboard is hidden on every event of the gesture, not only the first.
        binding.changePasswordContainer.setOnTouchListener { _, _ ->
            DesignUtls.hideKeyboard(binding.changePasswordContainer, requireContext())
            false
        }
    }
}
