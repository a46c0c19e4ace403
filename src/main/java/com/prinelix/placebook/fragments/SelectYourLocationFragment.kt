/*
 * The second step of adding a place: it fills in the place's country, city, street and
 * coordinates, then opens the place's details. It loads the member's place to prefill the form and
 * takes a country from the country dialog through savedStateHandle. On submit, it copies the form
 * into that same Place object and sends it whole with updatePlace. The answer in
 * updatePlaceMessage either moves on with the place ID received as a navigation argument or is
 * shown in a snackbar.
 */
package com.prinelix.placebook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.prinelix.placebook.R
import com.prinelix.placebook.data.model.Country
import com.prinelix.placebook.data.model.Place
import com.prinelix.placebook.databinding.FragmentAddPlaceSelectCountryBinding
import com.prinelix.placebook.utls.AppPreferences
import com.prinelix.placebook.utls.Definitions
import com.prinelix.placebook.utls.DesignUtls
import com.prinelix.placebook.utls.GlobalFun
import com.prinelix.placebook.viewmodels.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectYourLocationFragment : Fragment() {
    /**
     * Carries placeID, the ID that BasicInfoFragment passes when it navigates here. It is
     * forwarded to the details screen.
     */
    private val args: SelectYourLocationFragmentArgs by navArgs()
    private val viewModel: MainViewModel by viewModel()
    /**
     * The member's place as the server has it; the update sends all of its fields.
     */
    private var myPlace: Place? = null
    /**
     * Null until the dialog returns a country. A chosen country takes priority over the place's
     * stored one.
     */
    private var selectedCountry: Country? = null
    private var _binding: FragmentAddPlaceSelectCountryBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddPlaceSelectCountryBinding.inflate(inflater, container, false)
        // The answer arrives through viewModel.myPlace, which is observed in onViewCreated.
        viewModel.getMyPlace(AppPreferences.memberID, Definitions.language_English, GlobalFun.getDeviceID(requireContext()))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupOnClickListener()

        viewModel.myPlace.observe(viewLifecycleOwner) { place ->
            if (place != null) {
                myPlace = place
                // The stored country is shown only if the place has one and no country has been
                // picked. A later fetch therefore keeps a country chosen in the dialog. The city
                // and street fields are refilled on every emission.
                if ((place.countryID ?: 0) > 0 && selectedCountry == null) {
                    binding.selectCountrySpinnerTv.text = place.countryTitle
                    binding.categotySelected = true
                }
                binding.selectCountryCityEditText.setText(place.city)
                binding.selectCountryStreetEditText.setText(place.street)
            }
        }

        val savedStateHandle = requireView().findNavController().currentBackStackEntry?.savedStateHandle
        // The country dialog puts its choice under this key in this entry's savedStateHandle.
        savedStateHandle?.getLiveData<Country>("CountryDialogSelectCountry")?.observe(viewLifecycleOwner, Observer {
            selectedCountry = it
            binding.selectCountrySpinnerTv.text = it.title
            binding.categotySelected = true
        })

        // The value is reset first so that a replay does not repeat the navigation. "success"
        // opens the details screen, and any other non-empty text is shown as the error.
        viewModel.updatePlaceMessage.observe(viewLifecycleOwner) {
            if (it != null && it != "") {
                viewModel.updatePlaceMessage.value = ""
                if (it == "success") {
                    requireView().findNavController().navigate(
                        SelectYourLocationFragmentDirections.actionSelectYourLocationFragmentToPlaceDetailsFragment(args.placeID))
                } else {
                    GlobalFun.snack(requireActivity(), it)
                }
            }
        }

        viewModel.progressBar.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.selectCountryProgressBar.visibility = if (it) View.VISIBLE else View.GONE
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
        binding.selectCountrySpinner.setOnClickListener {
            requireView().findNavController().navigate(SelectYourLocationFragmentDirections.actionSelectYourLocationFragmentToCountryDialog())
        }

        binding.selectCountrySubmitBtn.setOnClickListener {
            // A local copy lets the null check hold for the whole block.
            val place = myPlace
            // Nothing happens until the place has loaded.
            if (place != null && validateLocation(place)) {
                // The country is copied only when one was picked; otherwise the place keeps its
                // stored country.
                selectedCountry?.let {
                    place.countryID = it.ID
                    place.countryTitle = it.title
                }
                place.city = binding.selectCountryCityEditText.text.toString()
                place.street = binding.selectCountryStreetEditText.text.toString()
                // The place is put where the member is; without a GPS fix, at the chosen country.
                place.latitude = AppPreferences.gpsLat.ifEmpty { selectedCountry?.latitude ?: place.latitude }
                place.longitude = AppPreferences.gpsLon.ifEmpty { selectedCountry?.longitude ?: place.longitude }
                // The result comes back through updatePlaceMessage.
                viewModel.updatePlace(AppPreferences.memberID, Definitions.language_English, place, GlobalFun.getDeviceID(requireContext()))
            }
        }
    }

    private fun validateLocation(place: Place): Boolean {
        var flag = true
        val required = resources.getString(R.string.required_field)

        // A country counts as present if one was picked or the place already has a positive
        // countryID. A null countryID counts as none.
        if (selectedCountry == null && (place.countryID ?: 0) == 0) {
            binding.selectCountrySpinnerTv.error = required
            flag = false
        }
        if (binding.selectCountryCityEditText.text.trim().isEmpty()) {
            binding.selectCountryCityEditText.error = required
            flag = false
        }
        if (binding.selectCountryStreetEditText.text.trim().isEmpty()) {
            binding.selectCountryStreetEditText.error = required
            flag = false
        }
        return flag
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
