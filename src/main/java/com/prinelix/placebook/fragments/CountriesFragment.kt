/*
 * Shows a list of countries fetched through the shared view model and lets the user pick one, or
 * pick random places, before going to the main screen. onCreateView starts the fetch, and
 * onViewCreated observes the error text and the country list. Each observer resets its LiveData
 * after handling a value, so each value is used once. Either choice writes the selection into
 * AppPreferences, updates the activity's toolbar title and pin icon, and then navigates. The
 * binding is only usable between onCreateView and onDestroyView.
 */
package com.prinelix.placebook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.prinelix.placebook.MainActivity
import com.prinelix.placebook.R
import com.prinelix.placebook.adapters.CountryRVAdapter2
import com.prinelix.placebook.data.model.Country
import com.prinelix.placebook.databinding.FragmentCountriesBinding
import com.prinelix.placebook.rvhelper.CountryClickListener
import com.prinelix.placebook.utls.AppPreferences
import com.prinelix.placebook.utls.Definitions
import com.prinelix.placebook.utls.DesignUtls
import com.prinelix.placebook.utls.GlobalFun
import com.prinelix.placebook.viewmodels.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CountriesFragment : Fragment() {

    private var _binding: FragmentCountriesBinding? = null
    /**
     * Throws if read before inflation or after onDestroyView has cleared _binding, so use it only
     * while the view exists.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModel<MainViewModel>()
    private val args: CountriesFragmentArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCountriesBinding.inflate(inflater, container, false)
        // The list is requested each time the view is created, in English and keyed by the device
        // ID. The result arrives later through placesCountries, which is observed in
        // onViewCreated.
        viewModel.getPlacesCountries(Definitions.language_English, GlobalFun.getDeviceID(requireContext()))
        // The toolbar is attached for every editMode except 1, so the default of 0 from
        // CountriesFragmentArgs attaches it.
        if (args.editMode !=  1){
            (requireActivity() as MainActivity).run {
                attachToolbarToNavController(R.id.CountriesFragment)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty string marks a message as handled. Writing it back stops the same snack from
        // showing again when the observer fires for the stored value.
        viewModel.errorText.observe(viewLifecycleOwner){ message ->
            if (message != null && message !="" ){
                GlobalFun.snack(requireActivity(), message)
                viewModel.errorText.value = ""
            }
        }
        viewModel.placesCountries.observe(viewLifecycleOwner){ list ->
            if (list != null){
                setupCountriesRV(list)
                // Clearing the list after use stops a re-created view from building from a stale
                // list. The fetch in onCreateView supplies a fresh one.
                viewModel.placesCountries.value = null
            }
        }

        // Clears the selected location and opens the main screen with random places
        binding.randomLocations.setOnClickListener {
            AppPreferences.run {
                isRandomClicked = false
                myLat = ""
                myLon = ""
                isRandomPlaces = true
                countryTitle = ""
                countryCode = ""
                (requireActivity() as MainActivity).setMainToolbarTitle("Flexible")
                // The flag is cleared before changePinIcon reads it, so the pin icon is given an
                // empty string here.
                countryFlag = ""
                (requireActivity() as MainActivity).changePinIcon(countryFlag)
            }
            // Only this path sends expandSheet = 1. Picking a country navigates without a bundle.
            val bundle: Bundle = bundleOf("expandSheet" to 1)
            requireView().findNavController().navigate(R.id.action_to_MainNewFragment, bundle)
        }

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the status bar style comes back after another screen
        // changes it.
        DesignUtls.darkModeStatusBar(requireActivity().window, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * A new adapter is built for each list that arrives. A null list leaves the screen unchanged,
     * with the progress view still shown.
     */
    private fun setupCountriesRV(countryList: List<Country>?){
        if (countryList != null){
            val adapter = CountryRVAdapter2().apply {
                setData(countryList)
                initClickListener(object : CountryClickListener{
                    override fun onItemClick(country: Country?) {
                        // A null country from the adapter is ignored, and nothing is saved or
                        // navigated.
                        country?.let {
                            AppPreferences.apply {
                                countryID = country.ID
                                countryTitle = country.title
                                countryCode = country.countryCode
                                // A missing flag is stored as an empty string, the same value the
                                // pin icon receives below.
                                countryFlag = country.flag ?: ""
                                // Coordinates are stored as text, so 12.5 is saved as "12.5".
                                myLat = country.latitude.toString()
                                myLon = country.longitude.toString()
                                isRandomPlaces = true
                                myAddress = country.title
                            }
                            (requireActivity() as MainActivity).setMainToolbarTitle(AppPreferences.myAddress)
                            (requireActivity() as MainActivity).changePinIcon(country.flag ?: "")
                            requireView().findNavController().navigate(R.id.action_to_MainNewFragment)
                        }
                    }
                })
            }
            binding.apply {

                // The adapter goes through the binding's setter, not straight to a list view in
                // this class.
                setAdapter(adapter)
                progressCountries.visibility = View.GONE
                // The no-result view is only made visible here and never hidden again in this
                // class.
                if (countryList.isEmpty()) noResultCountries.visibility = View.VISIBLE

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onPrepareOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The logout and edit-profile items are hidden each time the menu is prepared while this
        // screen shows.
        menu.findItem(R.id.action_logout).isVisible = false
        menu.findItem(R.id.action_edit_profile).isVisible = false

        super.onPrepareOptionsMenu(menu)
    }

}
