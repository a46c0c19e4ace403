/*
 * Shows the contact details and sends either a contact message or a report about one place.
 * Creating the view starts a sync of the contact info that passes the last sync time. When the
 * view model reports "success", that time is renewed and the info is reloaded from the database
 * into the layout. The country comes from a dialog through savedStateHandle. After local
 * validation, the message goes to sendContactUs, whose answer either closes the screen or is shown
 * in a snackbar. Each one-shot message is reset to an empty string after use so it is not handled
 * twice.
 */
package com.prinelix.placebook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.prinelix.placebook.R
import com.prinelix.placebook.data.model.Country
import com.prinelix.placebook.databinding.FragmentContactUsBinding
import com.prinelix.placebook.utls.AppPreferences
import com.prinelix.placebook.utls.Definitions
import com.prinelix.placebook.utls.DesignUtls
import com.prinelix.placebook.utls.GlobalFun
import com.prinelix.placebook.viewmodels.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactFragment : Fragment() {
    /**
     * Zero means no country chosen yet; the form refuses to send without one.
     */
    private var selectedCountryID: Int = 0
    /**
     * The place reported from the place dialog; 0 for a general message.
     */
    private var reportPlaceID: Int = 0
    private val viewModel: MainViewModel by viewModel()
    private var _binding: FragmentContactUsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentContactUsBinding.inflate(inflater, container, false)
        // A missing "report_place_id" argument gives 0, which marks a general message.
        reportPlaceID = arguments?.getInt("report_place_id") ?: 0
        // The layout receives the ID as text.
        binding.reportPlaceID = reportPlaceID.toString()

        //sync
        viewModel.getContactUs(AppPreferences.memberID, Definitions.language_English, AppPreferences.lastSyncContactUs, GlobalFun.getDeviceID(requireContext()))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupOnClickListener()
        hideKeyboardWhenClickAround()

        // Null values are skipped, so the layout keeps its last contact info.
        viewModel.contactInfoDB.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.contactInfo = it
            }
        }

        // Only "success" is acted on. The stored time is passed to the next getContactUs call, and
        // any other value is neither shown nor reset.
        viewModel.syncContactUsUsMessage.observe(viewLifecycleOwner) {
            if (it != null && it == "success") {
                AppPreferences.lastSyncContactUs = GlobalFun.getCurrentDateTimeWebFormat()
                viewModel.getContactInfoDB(Definitions.language_English)
                viewModel.syncContactUsUsMessage.value = ""
            }
        }

        val savedStateHandle = requireView().findNavController().currentBackStackEntry?.savedStateHandle
        // The country dialog puts its choice under this key. The choice also switches the field to
        // the dark text colour and clears an earlier required-field error.
        savedStateHandle?.getLiveData<Country>("CountryDialogSelectCountry")?.observe(viewLifecycleOwner, Observer {
            binding.contactCountrySpinnerTv.text = it.title
            binding.contactCountrySpinnerTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_dark))
            binding.contactCountrySpinnerTv.error = null
            selectedCountryID = it.ID
        })

        // "success" shows a confirmation and goes back. Any other non-empty text is shown as the
        // failure message.
        viewModel.sendContactUsMessage.observe(viewLifecycleOwner) {
            if (it != null && it != "") {
                // The view model leaves the progress flag up after a sent message.
                binding.contactProgressBar.visibility = View.GONE
                // The value is reset before acting, so a replay when the view is created again
                // does not repeat the snackbar or the navigation.
                viewModel.sendContactUsMessage.value = ""
                if (it == "success") {
                    GlobalFun.snack(requireActivity(), resources.getString(R.string.contact_sent))
                    requireView().findNavController().navigateUp()
                } else {
                    GlobalFun.snack(requireActivity(), it)
                }
            }
        }

        viewModel.progressBar.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.contactProgressBar.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        viewModel.errorText.observe(viewLifecycleOwner) {
            if (it != null && it != "") {
                GlobalFun.snack(requireActivity(), it)
                viewModel.errorText.value = ""
            }
        }
    }

    private fun setupOnClickListener() {
        // The country dialog is reached by destination ID. The observer in onViewCreated reads its
        // choice from this entry's savedStateHandle.
        binding.contactCountrySpinner.setOnClickListener {
            requireView().findNavController().navigate(R.id.CountryDialog)
        }

        binding.contactUsSubmit.setOnClickListener {
            if (validateContact()) {
                var message = binding.contactMessageEditText.text.toString()
                // A report carries its place reference at the head of the message.
                if (reportPlaceID > 0) {
                    // With hint text H and message M, the text sent is "H\nM".
                    message = "${binding.contactReportMessageHint.text}\n$message"
                }
                viewModel.sendContactUs(
                    AppPreferences.memberID,
                    binding.contactFullNameEditText.text.toString(),
                    selectedCountryID.toString(),
                    binding.contactEmailEditText.text.toString(),
                    message,
                    GlobalFun.getDeviceID(requireContext())
                )
            }
        }
    }

    /**
     * Checks every field before returning, so all errors show together. The texts are not trimmed
     * here, so a field holding only spaces passes the required check.
     */
    private fun validateContact(): Boolean {
        var flag = true
        val required = resources.getString(R.string.required_field)

        if (binding.contactFullNameEditText.text.isEmpty()) {
            binding.contactFullNameEditText.error = required
            flag = false
        }
        if (binding.contactEmailEditText.text.isEmpty()) {
            binding.contactEmailEditText.error = required
            flag = false
        } else if (!GlobalFun.isValidEmail(binding.contactEmailEditText.text)) {
            binding.contactEmailEditText.error = resources.getString(R.string.contact_invalid_email)
            flag = false
        }
        if (selectedCountryID == 0) {
            binding.contactCountrySpinnerTv.error = required
            flag = false
        }
        if (binding.contactMessageEditText.text.isEmpty()) {
            binding.contactMessageEditText.error = required
            flag = false
        }
        return flag
    }

    private fun hideKeyboardWhenClickAround() {
        // Any touch on the container hides the keyboard. Returning false leaves the touch
        // unconsumed, so it still reaches its normal handling.
        binding.contactUsContainer.setOnTouchListener { _, _ ->
            DesignUtls.hideKeyboard(binding.contactUsContainer, requireContext())
            false
        }
    }

    override fun onResume() {
        super.onResume()
        DesignUtls.darkModeStatusBar(requireActivity().window, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
        super.onPrepareOptionsMenu(menu)
    }
}
