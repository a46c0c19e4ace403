/*
 * Collects the name, category, Instagram account and optional logo of the member's place, and
 * sends them in two steps. Opening the view asks the view model for the member's place, and the
 * answer prefills the form. On submit, the form is validated locally, then the server checks the
 * Instagram account, and only a "success" answer calls addBasicInfo. The same myPlace LiveData
 * then brings the saved place back. The isSaving flag decides whether that place refills the form
 * or moves on to the location step with the place's ID.
 */
package com.prinelix.placebook.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.prinelix.placebook.R
import com.prinelix.placebook.data.model.Category
import com.prinelix.placebook.databinding.FragmentAddPlaceBasicInfoBinding
import com.prinelix.placebook.utls.AppPreferences
import com.prinelix.placebook.utls.Definitions
import com.prinelix.placebook.utls.DesignUtls
import com.prinelix.placebook.utls.GlobalFun
import com.prinelix.placebook.viewmodels.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.io.FileOutputStream

class BasicInfoFragment : Fragment() {
    /**
     * The member's place, or 0 while the member has none: the server then creates it.
     */
    private var myPlaceID: Int = 0
    /**
     * A value of 0 means no category has been chosen, and validateBasicInfo then refuses to
     * submit.
     */
    private var selectedCategoryID: Int = 0
    /**
     * The optional logo, copied from the picked image into the app's cache.
     */
    private var logoFile: File? = null
    /**
     * Set when the form is sent, so the place that comes back leads on to the location step
     * instead of refilling the form.
     */
    private var isSaving = false
    /**
     * This request code is matched in onActivityResult to recognise the gallery pick.
     */
    private val GalleryCode = 508
    private val viewModel: MainViewModel by viewModel()
    private var _binding: FragmentAddPlaceBasicInfoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddPlaceBasicInfoBinding.inflate(inflater, container, false)
        // The answer arrives through viewModel.myPlace, which is observed in onViewCreated.
        viewModel.getMyPlace(AppPreferences.memberID, Definitions.language_English, GlobalFun.getDeviceID(requireContext()))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupOnClickListener()

        // A null place is ignored, so clearing the value below does not trigger either branch.
        viewModel.myPlace.observe(viewLifecycleOwner) { place ->
            if (place != null) {
                myPlaceID = place.ID
                if (isSaving) {
                    isSaving = false
                    // The value is cleared before navigating. This stops the saved place from
                    // being replayed into this observer when the view is created again on return.
                    viewModel.myPlace.value = null
                    requireView().findNavController().navigate(
                        BasicInfoFragmentDirections.actionBasicInfoFragmentToSelectYourLocationFragment(place.ID))
                } else {
                    binding.basicInfoNameEditText.setText(place.title)
                    binding.basicInfoInstagramEditText.setText(place.instagram)
                    // A null category ID becomes 0, which counts as no category until one is
                    // picked.
                    selectedCategoryID = place.categoryID ?: 0
                    // the category's title comes from the stored categories
                    viewModel.getCategoriesDB(Definitions.language_English)
                }
            }
        }

        // If the stored list has no category with the selected ID, the category field is left
        // unchanged.
        viewModel.categoriesDB.observe(viewLifecycleOwner) { categories ->
            categories?.firstOrNull { it.ID == selectedCategoryID }?.let { showCategory(it) }
        }

        val savedStateHandle = requireView().findNavController().currentBackStackEntry?.savedStateHandle
        // The category dialog puts its choice under this key in this entry's savedStateHandle.
        // Picking a category also clears an earlier required-field error.
        savedStateHandle?.getLiveData<Category>("CategoryDialogSelectCategory")?.observe(viewLifecycleOwner, Observer {
            selectedCategoryID = it.ID
            showCategory(it)
            binding.basicInfoCategorySpinnerTv.error = null
        })

        // An empty string means there is nothing pending. "success" starts the save, and any other
        // text is an error message for the Instagram field. The value is reset first so that a
        // replay when the view is created again cannot send the form twice.
        viewModel.validateInstagram.observe(viewLifecycleOwner) {
            if (it != null && it != "") {
                viewModel.validateInstagram.value = ""
                if (it == "success") {
                    // This flag is set before the request, so the place that comes back is treated
                    // as saved and leads on to the location step.
                    isSaving = true
                    viewModel.addBasicInfo(
                        logoFile,
                        AppPreferences.memberID,
                        myPlaceID,
                        binding.basicInfoNameEditText.text.toString(),
                        selectedCategoryID,
                        binding.basicInfoInstagramEditText.text.toString(),
                        GlobalFun.getDeviceID(requireContext())
                    )
                } else {
                    binding.basicInfoInstagramEditText.error = it
                }
            }
        }

        viewModel.progressBar.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.basicInfoProgressBar.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        viewModel.errorText.observe(viewLifecycleOwner) {
            if (it != null && it != "") {
                // A failed request clears the saving state, so the next place that arrives refills
                // the form instead of navigating.
                isSaving = false
                GlobalFun.snack(requireActivity(), it)
                viewModel.errorText.value = ""
            }
        }
    }

    /**
     * Shows the title and sets the layout's categotySelected variable. Both the stored category
     * and a category picked in the dialog go through here.
     */
    private fun showCategory(category: Category) {
        binding.basicInfoCategorySpinnerTv.text = category.title
        binding.categotySelected = true
    }

    private fun setupOnClickListener() {
        binding.basicInfoCategorySpinner.setOnClickListener {
            requireView().findNavController().navigate(BasicInfoFragmentDirections.actionBasicInfoFragmentToCategoryDialog())
        }

        // The picked image comes back through onActivityResult under GalleryCode.
        binding.basicInfoLogoImg.setOnClickListener {
            val pick = Intent(Intent.ACTION_PICK)
            pick.type = "image/*"
            startActivityForResult(pick, GalleryCode)
        }

        binding.basicInfoSubmitBtn.setOnClickListener {
            if (validateBasicInfo()) {
                // the Instagram account is checked with the server first; the answer saves the form
                viewModel.validateInstagram(
                    AppPreferences.memberID,
                    binding.basicInfoInstagramEditText.text.toString(),
                    myPlaceID.toString(),
                    GlobalFun.getDeviceID(requireContext())
                )
            }
        }
    }

    /**
     * Checks every field before returning, so all missing fields show their errors at once. The
     * name and the Instagram account are trimmed, so text made only of spaces counts as missing.
     */
    private fun validateBasicInfo(): Boolean {
        var flag = true
        val required = resources.getString(R.string.required_field)

        if (binding.basicInfoNameEditText.text.trim().isEmpty()) {
            binding.basicInfoNameEditText.error = required
            flag = false
        }
        if (selectedCategoryID == 0) {
            binding.basicInfoCategorySpinnerTv.error = required
            flag = false
        }
        if (binding.basicInfoInstagramEditText.text.trim().isEmpty()) {
            binding.basicInfoInstagramEditText.error = required
            flag = false
        }
        return flag
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored.
        if (requestCode == GalleryCode && resultCode == Activity.RESULT_OK) {
            data?.data?.let { uri ->
                val file = File.createTempFile("logo_", ".jpg", requireContext().cacheDir)
                requireActivity().contentResolver.openInputStream(uri)?.use { input ->
                    FileOutputStream(file).use { input.copyTo(it) }
                    logoFile = file
                    binding.basicInfoLogoImg.setImageURI(Uri.fromFile(file))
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
        // The binding is released so the destroyed view is not kept alive while the fragment waits
        // on the back stack.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // All menu items are removed while this screen is shown.
        menu.clear()
        super.onPrepareOptionsMenu(menu)
    }
}
