/*
 * Collects an email address and, depending on the page type passed in as a navigation argument,
 * either asks the view model to check a social-login email or goes straight to the verification
 * code screen for a password reset. The send button's listener validates the text locally first.
 * For the social case, the result comes back asynchronously through the view model's
 * validateSocialEmail LiveData, whose observer navigates on "success" or shows the message on the
 * field. Both message observers reset their LiveData to "" after handling, because an empty string
 * means nothing is pending.
 */
package com.prinelix.placebook.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.prinelix.placebook.data.model.AddEmailPageType
import com.prinelix.placebook.data.model.User
import com.prinelix.placebook.data.model.VerifyCodePageType
import com.prinelix.placebook.databinding.FragmentSendVerifyCodeBinding
import com.prinelix.placebook.utls.AppPreferences
import com.prinelix.placebook.utls.DesignUtls
import com.prinelix.placebook.utls.GlobalFun
import com.prinelix.placebook.viewmodels.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SendVerificationCodeFragment : Fragment() {

    /**
     * Holds the view binding only from onCreateView to onDestroyView; binding throws if it is read
     * outside that span, such as from a late callback.
     */
    private var _binding: FragmentSendVerifyCodeBinding? = null
    private val binding get() = _binding!!
    private val viewModel: MainViewModel by viewModel()
    private val args: SendVerificationCodeFragmentArgs by navArgs()
    /**
     * Compared against AddEmailPageType values in the click listener; any other value leaves the
     * button doing nothing.
     */
    private var addEmailType: String = ""
    private var user: User? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentSendVerifyCodeBinding.inflate(inflater, container, false)
        // Pans the window so the email field stays visible above the keyboard instead of resizing
        // the layout.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        DesignUtls.darkModeStatusBar(requireActivity().window, true)
        // Arguments must be copied before setupOnClickListener runs, since the listener branches
        // on addEmailType.
        addEmailType = args.addEmailType
        user = args.user
        binding.addEmailPageType = addEmailType
        hideKeyboardWhenClickAround()
        setupOnClickListener()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppPreferences.init(requireContext())

        // Resetting to "" after showing the snackbar stops a recreated view from showing the same
        // error again when it re-observes and receives the current value.
        viewModel.errorText.observe(viewLifecycleOwner) { errorTxt ->
            errorTxt?.let {
                if (errorTxt.isNotEmpty()) {
                    GlobalFun.snack(
                        requireActivity(),
                        errorTxt
                    )
                    viewModel.errorText.value = ""
                }
            }
        }

        // A null value is ignored and leaves the progress bar as it was.
        viewModel.progressBar.observe(viewLifecycleOwner) { progressBar ->
            progressBar?.let {
                if (it) {
                    binding.sendVerifyProgressBar.visibility = View.VISIBLE
                } else {
                    binding.sendVerifyProgressBar.visibility = View.GONE
                }
            }
        }

        // A trimmed "success" opens the code screen with ADDSOCIALEMAIL, the passed-in user and
        // the email; any other non-empty text, such as a server message, becomes the field's
        // error.
        viewModel.validateSocialEmail.observe(viewLifecycleOwner) { validateEmail ->
            validateEmail?.let {
                if (validateEmail.isNotEmpty()) {
                    val result = validateEmail.trim()
                    if (result == "success") {
                        // The email is read from the field when the result arrives, not taken from
                        // the request, so an edit made while waiting changes what is forwarded.
                        val email = binding.sendVerifyEmailEditText.text!!.toString()
                        val action =
                            SendVerificationCodeFragmentDirections.actionSendVerificationCodeFragmentToCheckVerificationCodeFragment(
                                VerifyCodePageType.ADDSOCIALEMAIL.value,
                                user,
                                email
                            )
                        requireView().findNavController().navigate(action)
                    } else {
                        binding.sendVerifyEmailEditText.error = "$validateEmail "
                        binding.sendVerifyEmailEditText.requestFocus()
                    }
                    // Cleared so that returning to this screen does not repeat the navigation or
                    // the error.
                    viewModel.validateSocialEmail.value = ""
                }
            }
        }

    }

    private fun setupOnClickListener() {
        binding.sendVerifyCodeBtn.setOnClickListener {
            if (addEmailType == AddEmailPageType.ADDSOCIALEMAIL.value) {
                val validInput = validateInput()
                if (validInput) {
                    // With no connection no request is made, and this listener shows nothing.
                    if (GlobalFun.isInternetAvailable(requireActivity())) {
                        val email = binding.sendVerifyEmailEditText.text!!.toString()
                        viewModel.validateSocailEmail(email, GlobalFun.getDeviceID(requireContext()))
                    }
                }
            } else if (addEmailType == AddEmailPageType.RESETPASSWORD.value) {
                val validInput = validateInput()
                if (validInput) {
                    val email = binding.sendVerifyEmailEditText.text!!.toString()
                    // A password reset needs no server check here and has no user, so null is
                    // passed as the user.
                    val action =
                        SendVerificationCodeFragmentDirections.actionSendVerificationCodeFragmentToCheckVerificationCodeFragment(
                            VerifyCodePageType.VERIFYPASSWORD.value,
                            null,
                            email
                        )
                    requireView().findNavController().navigate(action)
                }
            }
        }
    }

    /**
     * Checks emptiness first and the format only when text is present, so at most one error is
     * shown and focus moves to the field. Example: "" gives "Required field!", while non-empty
     * text that GlobalFun.isValidEmail rejects gives "Invalid Email!".
     */
    private fun validateInput(): Boolean {
        var valid = true
        val email = binding.sendVerifyEmailEditText.text!!.toString()
        if (email.isEmpty()) {
            valid = false
            binding.sendVerifyEmailEditText.error = "Required field! "
            binding.sendVerifyEmailEditText.requestFocus()
        }
        if (valid) {
            val emailText: CharSequence = binding.sendVerifyEmailEditText.text ?: ""
            if (!GlobalFun.isValidEmail(emailText)) {
                valid = false
                binding.sendVerifyEmailEditText.error = "Invalid Email! "
                binding.sendVerifyEmailEditText.requestFocus()
            }
        }
        return valid
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun hideKeyboardWhenClickAround() {
        // Returning false leaves the touch unconsumed, so normal touch handling still runs after
        // the keyboard is hidden.
        binding.sendVerifyCodeContainer.setOnTouchListener { v: View, event: MotionEvent ->
            DesignUtls.hideKeyboard(
                binding.sendVerifyCodeContainer,
                requireContext()
            )
            false
        }
    }

}
