/*
 * Lets a user type an emailed verification code for one of three page types passed in through
 * navigation arguments: verifying an account email, adding an email to a social login, or
 * resetting a password. Every code request goes through sendVerifyEmail, which allows at most
 * three per screen. The password flow requests a code as soon as the view is built. A typed code
 * goes to the view model, and its answer comes back through the LiveData observers set up in
 * onViewCreated: an active user leads to the profile, and a successful password check leads to the
 * change-password screen.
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
import androidx.navigation.fragment.navArgs
import com.prinelix.placebook.R
import com.prinelix.placebook.data.model.User
import com.prinelix.placebook.data.model.UserStatus
import com.prinelix.placebook.data.model.VerifyCodePageType
import com.prinelix.placebook.databinding.FragmentVerifyCodeBinding
import com.prinelix.placebook.utls.AppPreferences
import com.prinelix.placebook.utls.DesignUtls
import com.prinelix.placebook.utls.GlobalFun
import com.prinelix.placebook.viewmodels.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckVerificationCodeFragment : Fragment() {

    /**
     * Counts every call to sendVerifyEmail, including presses past the cap; nothing in this code
     * lowers it.
     */
    private var nbSendCodes = 0
    /**
     * Holds one of the VerifyCodePageType values from the navigation arguments and decides which
     * request each button makes.
     */
    private var checkCodeType = ""
    private val args: CheckVerificationCodeFragmentArgs by navArgs()
    private val viewModel: MainViewModel by viewModel()
    private var email = ""
    private var verificationCode = ""
    private var user: User? = null

    private var _binding: FragmentVerifyCodeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so listeners and observers must
     * only touch it while the view exists.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentVerifyCodeBinding.inflate(inflater, container, false)
        // Panning keeps the focused code field visible above the soft keyboard instead of resizing
        // the layout.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        DesignUtls.darkModeStatusBar(requireActivity().window, true)

        checkCodeType = args.addEmailType
        user = args.user
        email = args.email


        binding.verifyCodePageType = checkCodeType
        // The email flows wait for the user to press send, while the password flow asks for a code
        // at once, and that first send already counts toward the limit of three.
        if (checkCodeType == VerifyCodePageType.VERIFYPASSWORD.value) {
            sendVerifyEmail()
        }
        hideKeyboardWhenClickAround()
        setupOnClickListener()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialised before the userData observer below writes the member ID and type.
        AppPreferences.init(requireContext())
        viewModel.errorText.observe(viewLifecycleOwner, {
            // An empty string marks a message as already handled, so null and empty values show
            // nothing.
            if (it != null && it != "") {
                if (it.trim() == "wrongcode") {
                    binding.checkCodeEmailEditText.error = "Wrong Code! "
                    binding.checkCodeEmailEditText.requestFocus()
                } else {
                    GlobalFun.snack(requireActivity(), it)
                }
                viewModel.errorText.value = ""
            }
        })

        viewModel.progressBar.observe(viewLifecycleOwner, {
            if (it != null) {
                if (it) {
                    binding.verifyCodeProgressBar.visibility = View.VISIBLE
                } else {
                    binding.verifyCodeProgressBar.visibility = View.GONE
                }
            }
        })

        viewModel.checkVerifyPassword.observe(viewLifecycleOwner, {
            // Any answer re-enables the send button, and in the password flow this is the only
            // place it comes back after a press.
            if (it != null && it != "") {
                binding.verificationCodeSendCode.isEnabled = true
                when (it.trim()) {
                    "success" -> {
                        val action =
                            CheckVerificationCodeFragmentDirections.actionCheckVerificationCodeFragmentToChangePasswordFragment(
                                email,
                                verificationCode
                            )
                        // Passes on the email and the exact code that was checked, which was kept
                        // in verificationCode when the button was pressed.
                        requireView().findNavController().navigate(action)
                    }
                    "wrongcode" -> {
                        binding.checkCodeEmailEditText.error = "Wrong Code! "
                        binding.checkCodeEmailEditText.requestFocus()
                    }
                    else -> {
                        GlobalFun.snack(requireActivity(), it)
                    }
                }

                // Resetting to an empty string stops the same answer from navigating again when a
                // new view observes it, since LiveData hands its latest value to new observers.
                viewModel.checkVerifyPassword.value = ""

            }
        })
        viewModel.userData.observe(viewLifecycleOwner, {
            if (it != null) {
                // Cleared before it is handled, so a recreated view does not store the member and
                // navigate a second time.
                viewModel.userData.value = null
                // Only an active user is stored and sent to the profile, and any other status
                // leaves the screen as it is. A missing type is stored as Customer.
                if (it.status ?: "" == UserStatus.ACTIVE.value) {
                    AppPreferences.memberID = it.ID
                    AppPreferences.memberType = it.type ?: "Customer"
                    if (it.fullName ?: "" != "") {
                        Toast.makeText(
                            requireContext(),
                            "Welcome ${it.fullName}!",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        Toast.makeText(requireContext(), "Welcome!", Toast.LENGTH_LONG).show()
                    }
                    val action =
                        CheckVerificationCodeFragmentDirections.actionToProfile()
                    requireView().findNavController().navigate(action)
                }
            }
        })

        viewModel.sendVerifyCodeResult.observe(viewLifecycleOwner, {
            if (it != null && it != "") {
                // The email flows check no code through checkVerifyPassword, so the answer to a send
                // lets the user ask again, up to three sends.
                if (checkCodeType != VerifyCodePageType.VERIFYPASSWORD.value)
                    // Example: after the answer to the third send, nbSendCodes is 3, so 3 < 3 is
                    // false and the button stays disabled.
                    binding.verificationCodeSendCode.isEnabled = nbSendCodes < 3
                if (it.trim() == "success") {
                    GlobalFun.snack(requireActivity(), "Email sent, please check your inbox")
                } else {
                    GlobalFun.snack(requireActivity(), it)
                }
                viewModel.sendVerifyCodeResult.value = ""
            }
        })

        viewModel.errorText.observe(viewLifecycleOwner, {
            if (it != null && it != "") {
                GlobalFun.snack(requireActivity(), it)
                viewModel.errorText.value = ""
            }
        })
    }

    private fun sendVerifyEmail() {
        // Counting before the check means a fourth call raises the count to 4 and sends nothing.
        nbSendCodes += 1
        if (nbSendCodes <= 3) {
            if (checkCodeType == VerifyCodePageType.ADDSOCIALEMAIL.value) {
                // Without a user, the email flows send nothing, although the count still rises.
                if (user != null)
                    viewModel.sendVerifyCode(
                        "socialemail",
                        email,
                        "",
                        user?.facebookID ?: "",
                        user?.googleID ?: "",
                        GlobalFun.getDeviceID(requireContext())
                    )
            } else if (checkCodeType == VerifyCodePageType.VERIFYEMAIL.value) {
                // Uses the user's own email, not the email argument that the other two flows send.
                if (user != null)
                    viewModel.sendVerifyCode(
                        "email",
                        user?.email ?: "",
                        "",
                        "",
                        "",
                        GlobalFun.getDeviceID(requireContext())
                    )
            } else if (checkCodeType == VerifyCodePageType.VERIFYPASSWORD.value) {
                GlobalFun.print("sendVerifyEmail")
                viewModel.sendVerifyCode(
                    "password",
                    email,
                    "",
                    "",
                    "",
                    GlobalFun.getDeviceID(requireContext())
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupOnClickListener() {
        binding.verificationCodeSendCode.setOnClickListener {
            sendVerifyEmail()
            // Disabled right after the tap until an answer arrives. Once the cap is passed, no
            // request goes out and no answer comes back, so the button stays disabled.
            binding.verificationCodeSendCode.isEnabled = false
        }
        binding.checkCodeBtn.setOnClickListener {
            if (inputIsValid()) {
                if (checkCodeType == VerifyCodePageType.VERIFYEMAIL.value || checkCodeType == VerifyCodePageType.ADDSOCIALEMAIL.value) {
                    // The server checks the code; a wrong one comes back as "wrongcode".
                    viewModel.updateUserStatus(
                        user!!, UserStatus.ACTIVE.value,
                        email, GlobalFun.getDeviceID(requireContext()),
                        binding.checkCodeEmailEditText.text.toString()
                    )
                } else if (checkCodeType == VerifyCodePageType.VERIFYPASSWORD.value) {
                    // Kept in a field so the success branch of the checkVerifyPassword observer
                    // can pass the same code on.
                    verificationCode = binding.checkCodeEmailEditText.text.toString()
                    viewModel.checkPassVerificationCode(
                        email,
                        verificationCode,
                        GlobalFun.getDeviceID(requireContext())
                    )
                }

            }
        }
    }

    private fun inputIsValid(): Boolean {
        var inputIsValid = true
        // Only an empty field is rejected here, and the server judges whether the code itself is
        // right.
        if (binding.checkCodeEmailEditText.text.isEmpty()) {
            inputIsValid = false
            binding.checkCodeEmailEditText.error =
                resources.getString(R.string.required_field) + " "
            binding.checkCodeEmailEditText.requestFocus()
        }
        return inputIsValid
    }

    private fun hideKeyboardWhenClickAround() {
        binding.checkCodeContainer.setOnTouchListener { _, _ ->
            DesignUtls.hideKeyboard(binding.checkCodeContainer, requireContext())
            // Returning false leaves the touch unconsumed, so normal touch handling still goes on
            // after the keyboard is hidden.
            false
        }
    }
}
