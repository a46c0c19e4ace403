/*
 * Shows a bottom sheet of countries and returns the tapped one to the previous back stack entry.
 * The flow runs in steps. onCreateView starts a country sync using the last sync time and device
 * ID. A "success" sync message then records a new sync time and loads English countries from the
 * local database. That list reaches setupCountriesRV through countriesList. Errors show a
 * snackbar, reset the error text and close the sheet.
 */
package com.prinelix.placebook.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prinelix.placebook.adapters.CountryRVAdapter
import com.prinelix.placebook.data.model.Country
import com.prinelix.placebook.databinding.DialogCountryBinding
import com.prinelix.placebook.rvhelper.CountryClickListener
import com.prinelix.placebook.utls.AppPreferences
import com.prinelix.placebook.utls.Definitions
import com.prinelix.placebook.utls.GlobalFun
import com.prinelix.placebook.viewmodels.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CountryDialog : BottomSheetDialogFragment() {
    private var _binding: DialogCountryBinding? = null
    private val binding: DialogCountryBinding get() = _binding!!
    private val viewModel: MainViewModel by viewModel()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogCountryBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val language = Definitions.language_English
        // The stored sync time is sent with the request. The preference is only updated after the
        // view model reports "success".
        val lastSync = AppPreferences.lastSyncCountries
        viewModel.getAllCountries(language, lastSync, GlobalFun.getDeviceID(requireContext()))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the literal "success" moves the flow on. Any other message leaves the list unloaded
        // and the progress view showing.
        viewModel.syncCountriesMessage.observe(viewLifecycleOwner, { result ->
            if (result == "success") {
                // update preference sync time
                AppPreferences.lastSyncCountries = GlobalFun.getCurrentDateTimeWebFormat()
                // The countries shown come from this database read, not straight from the sync
                // call, and arrive through countriesList.
                viewModel.getAllCountriesDB(Definitions.language_English)

                // Cleared so a later delivery of the stored value does not record the sync time
                // and reload again.
                viewModel.syncCountriesMessage.value = ""
            }
        })

        viewModel.countriesList.observe(viewLifecycleOwner, { result -> result?.let { setupCountriesRV(it) } })


        viewModel.errorText.observe(viewLifecycleOwner) {
            if (it != null && it != "") {
                GlobalFun.snack(requireActivity(), it)
                viewModel.errorText.value = ""
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupCountriesRV(countryList: List<Country>) {
        if (countryList.isNotEmpty()) {
            val adapter = CountryRVAdapter()
            adapter.setData(countryList)
            adapter.initClickListener(object : CountryClickListener {
                override fun onItemClick(country: Country?) {
                    country?.let {
                        // The key must match what the caller reads. The value is set before
                        // dismiss so it is waiting when that screen resumes.
                        findNavController().previousBackStackEntry?.savedStateHandle?.set("CountryDialogSelectCountry", it)
                        dismiss()
                    }
                }
            })
            binding.adapter = adapter
        }

        // The progress view is hidden whether or not countries were found. An empty list shows the
        // no-result view and leaves the list without an adapter.
        binding.progressCountries.visibility = View.GONE
        if (countryList.isEmpty()) binding.noResultCountries.visibility = View.VISIBLE
    }
}
