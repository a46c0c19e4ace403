/*
 * Shows one place, loaded by the ID from the navigation args, and lets its creator edit the
 * description, phone and website in place. onCreateView asks the view model for the place, and the
 * singlePlaceWithDataDB observer binds it. For a creator, that observer shows the create-post card
 * and rebuilds the menu; for anyone else, it records a view. The edit and save menu items switch
 * the layout between view and edit mode. Save sends updatePlace, and a "success" message reloads
 * the place. currentPlace and isOwner carry state from the observers to the click handlers and the
 * menu.
 */
package com.prinelix.placebook.fragments

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.prinelix.placebook.R
import com.prinelix.placebook.data.model.PlaceWithData
import com.prinelix.placebook.databinding.FragmentPlaceDetailsBinding
import com.prinelix.placebook.utls.AppPreferences
import com.prinelix.placebook.utls.Definitions
import com.prinelix.placebook.utls.DesignUtls
import com.prinelix.placebook.utls.GlobalFun
import com.prinelix.placebook.viewmodels.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlaceDetailsFragment : Fragment() {

    private val viewModel: MainViewModel by viewModel()
    private val args: PlaceDetailsFragmentArgs by navArgs()
    private var placeID = 0
    private var _binding: FragmentPlaceDetailsBinding? = null
    /**
     * Throws outside the span between onCreateView and onDestroyView, so only view-lifetime code
     * may use it; onPrepareOptionsMenu reads _binding instead because the menu can be prepared
     * without a view.
     */
    private val binding get() = _binding!!
    /**
     * Both menu items are assigned in onPrepareOptionsMenu, and onOptionsItemSelected relies on
     * that having run first.
     */
    private lateinit var editMenuItem: MenuItem
    private lateinit var saveMenuItem: MenuItem
    /**
     * Null until the first place arrives; the map, Instagram and create-post handlers do nothing
     * useful while it is null.
     */
    private var currentPlace: PlaceWithData? = null
    /**
     * Set for the place's creator; the menu is rebuilt with the edit item then, since the place
     * can load before the menu exists.
     */
    private var isOwner = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentPlaceDetailsBinding.inflate(inflater, container, false)
        // Pan mode shifts the window up to keep the focused field above the keyboard instead of
        // resizing the layout.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        placeID = args.placeID
        // Runs on every view creation, so returning from the back stack fetches the place again;
        // the result arrives through singlePlaceWithDataDB, always in English.
        viewModel.getSinglePlaceWithDataDB(placeID, Definitions.language_English)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListeners()
        hideKeyboardWhenClickAround()
        viewsEditMode(false)

        viewModel.errorText.observe(viewLifecycleOwner) {
            // The empty-string reset below keeps a redelivered message from showing a second
            // snackbar.
            if (!it.isNullOrEmpty()) {
                GlobalFun.snack(requireActivity(), it)
                viewModel.errorText.value = ""
            }
        }
        viewModel.singlePlaceWithDataDB.observe(viewLifecycleOwner, { place ->
            if (place != null) {
                if (place.place != null) {
                    // Binding stops here when place.place is null, but the value is still cleared
                    // below.
                    binding.place = place.place
                    currentPlace = place
                    // Only the place's creator (with post creation enabled) may edit; everyone else counts as a view
                    if (place.place!!.createdBy == null || place.place!!.createdBy != AppPreferences.memberID || AppPreferences.hideCreatePost) {
                        viewModel.addUserViews(
                            AppPreferences.memberID,
                            place.place!!,
                            GlobalFun.getDeviceID(
                                requireContext()
                            )
                        )
                    } else {
                        binding.createPostCardView.visibility = View.VISIBLE
                        isOwner = true
                        requireActivity().invalidateOptionsMenu()
                    }
                }

                // Clearing stops a later observer registration from rebinding and recounting a
                // view from the cached value; the null this delivers back to the observer is
                // ignored.
                viewModel.singlePlaceWithDataDB.value = null
            }
        })
        viewModel.updatePlaceMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                when (it) {
                    "success" -> {
                        // Reloads only when a place with a positive ID is already shown; other
                        // message values are ignored.
                        if (currentPlace != null && currentPlace?.place?.ID ?: 0 > 0) {
                            viewModel.getSinglePlaceWithDataDB(
                                placeID,
                                Definitions.language_English
                            )
                        }
                    }
                }
            }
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

    private fun hideKeyboardWhenClickAround() {
        // Returning false leaves the touch unconsumed, so it still reaches the views inside the
        // container.
        binding.planDetailsContainer.setOnTouchListener { _, _ ->
            DesignUtls.hideKeyboard(binding.planDetailsContainer, requireContext())
            false
        }
    }

    private fun initClickListeners() {
        binding.googleMapBtn.setOnClickListener {
            currentPlace?.place?.let {
                openGoogleMaps(
                    it.latitude!!.toFloat(),
                    it.longitude!!.toFloat()
                )
            }
        }
        binding.instagramBtn.setOnClickListener {
            if (currentPlace?.place?.instagram != null) {
                var url = currentPlace?.place?.instagram ?: ""
                if (!url.startsWith("http"))
                    url = "https://instagram.com/${currentPlace?.place?.instagram}"
                val intent =
                    Intent(Intent.ACTION_VIEW)
                intent.data =
                    Uri.parse(url)
                startActivity(intent)
            }
        }
        binding.websiteTxtView.setOnClickListener {
            try {
                val url =
                    binding.websiteTxtView.text.toString()
                // Text that is not an http or https URL does nothing; a failure to start the
                // activity is swallowed.
                if (url.startsWith("https://") || url.startsWith("http://")) {
                    val uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                }
            } catch (e: Exception) {
            }
        }
        binding.phoneNumberValueTxtView.setOnClickListener {
            try {
                val phone =
                    binding.phoneNumberValueTxtView.text.toString()
                val intent = Intent(Intent.ACTION_DIAL)
                // ACTION_DIAL with "tel:0123" opens the dialer with the number filled in, without
                // placing the call.
                intent.data = Uri.parse("tel:$phone")
                startActivity(intent)
            } catch (e: Exception) {

            }
        }
        binding.createPostCardView.setOnClickListener {
            // Falls back to 0 when no place has loaded yet.
            val placeID = currentPlace?.place?.ID?:0
            val direction = PlaceDetailsFragmentDirections.actionPlaceDetailsFragmentToCreatePostFragment(placeID)
            requireView().findNavController().navigate(direction)
        }

    }

    private fun viewsEditMode(editMode: Boolean) {
        // isViewMode feeds the layout binding, and onPrepareOptionsMenu reads it to decide which
        // menu item shows.
        binding.isViewMode = !editMode
        binding.descriptionTxt.isEnabled = editMode
        if (editMode) {
            binding.websiteTxt.backgroundTintList = ColorStateList.valueOf(
                ResourcesCompat.getColor(resources, R.color.black, null)
            )
            binding.phoneNumberValueTxt.backgroundTintList = ColorStateList.valueOf(
                ResourcesCompat.getColor(resources, R.color.black, null)
            )
            binding.descriptionTxt.backgroundTintList = ColorStateList.valueOf(
                ResourcesCompat.getColor(resources, R.color.black, null)
            )
        } else {
            binding.descriptionTxt.backgroundTintList = ColorStateList.valueOf(
                ResourcesCompat.getColor(resources, R.color.white, null)
            )
        }
        // Runs in both modes, so the phone field takes focus even when nothing is editable.
        binding.phoneNumberValueTxt.requestFocus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment receives neither onPrepareOptionsMenu nor
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Search never applies here; edit shows only for the place's creator and save only after
        // pressing edit, also when the menu is prepared again while editing.
        menu.findItem(R.id.action_search).isVisible = false
        saveMenuItem = menu.findItem(R.id.action_save)
        // With no binding, save is hidden and edit follows isOwner alone, because null != false.
        saveMenuItem.isVisible = _binding?.isViewMode == false
        editMenuItem = menu.findItem(R.id.action_edit)
        editMenuItem.isVisible = isOwner && _binding?.isViewMode != false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_save -> {
                viewsEditMode(false)
                // Visibility is toggled directly rather than by rebuilding the menu;
                // onPrepareOptionsMenu agrees because isViewMode was just updated.
                editMenuItem.isVisible = true
                saveMenuItem.isVisible = false
                if (currentPlace != null) {
                    // This is the same object currentPlace holds, so the edits show locally before
                    // the server confirms them.
                    val updatedPlace = currentPlace?.place!!
                    updatedPlace.longDescription = binding.descriptionTxt.text.toString()
                    updatedPlace.phone = binding.phoneNumberValueTxt.text.toString()
                    updatedPlace.website = binding.websiteTxt.text.toString()
                    // The outcome comes back through updatePlaceMessage, whose "success" value
                    // triggers the reload above.
                    viewModel.updatePlace(
                        AppPreferences.memberID, Definitions.language_English,
                        updatedPlace, GlobalFun.getDeviceID(requireContext())
                    )
                }
                true
            }
            R.id.action_edit -> {
                viewsEditMode(true)
                editMenuItem.isVisible = false
                saveMenuItem.isVisible = true
                true
            }
            else -> false
        }
    }

    private fun openGoogleMaps(latitude: Float, longitude: Float) {
        try {
            val gmmIntentUri =
                Uri.parse("geo:$latitude,$longitude?q=${Uri.encode("$latitude,$longitude(Placebook)")}&z=16")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            requireActivity().startActivity(mapIntent)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "can't connect to Google map", Toast.LENGTH_LONG)
                .show()
        }
    }
}
