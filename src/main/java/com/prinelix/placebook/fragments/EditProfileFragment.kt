/*
 * Shows and saves the signed-in member's profile: name, email and country. onCreateView inflates
 * the binding, sets up the save button, the country picker and keyboard hiding, and asks
 * MainViewModel for the stored user. onViewCreated then observes that user to prefill the fields,
 * and also observes a Country result coming back through the back stack's saved state, error text,
 * progress and the update result. selectedCountryID is shared by the prefill, the country result
 * and the save click, so the save sends whichever value was set last. A non-null update result
 * sets the page title, shows a snack and navigates back.
 */
package com.prinelix.placebook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.prinelix.placebook.MainActivity
import com.prinelix.placebook.data.model.Country
import com.prinelix.placebook.databinding.FragmentEditProfileBinding
import com.prinelix.placebook.utls.AppPreferences
import com.prinelix.placebook.utls.DesignUtls
import com.prinelix.placebook.utls.GlobalFun
import com.prinelix.placebook.viewmodels.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditProfileFragment : Fragment() {
    /**
     * Stays 0 until the stored user or the country dialog supplies an ID, and is sent unchanged on
     * save.
     */
    private var selectedCountryID: Int = 0
    private val viewModel: MainViewModel by viewModel()
    private var _binding: FragmentEditProfileBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View  {
        _binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        // Pans the window so the focused field stays visible above the keyboard instead of
        // resizing the layout.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        val mWindow: Window = requireActivity().window
        DesignUtls.darkModeStatusBar(mWindow, true)
        // These listeners are set up here because the binding has just been created.
        setupOnClickListener()
        hideKeyboardWhenClickAround()
        // A member ID of 0 or less skips the lookup, which leaves the fields empty.
        if(AppPreferences.memberID > 0){
            viewModel.getSingleUserFromDB(AppPreferences.memberID)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.userDataDB.observe(viewLifecycleOwner){userDB->
            if(userDB!=null){
                binding.registerFullNameEditText.setText(userDB.fullName)
                binding.registerEmailEditText.setText(userDB.email)
                binding.registerCountrySpinnerTv.setText(userDB.countryName)
                // A user with no country ID falls back to 0.
                selectedCountryID = userDB.countryID ?: 0
                // Clearing the value applies the stored user only once, so a later delivery brings
                // null and does not overwrite what the member has typed.
                viewModel.userDataDB.value = null
            }
        }

        val navBackStackEntry = requireView().findNavController().currentBackStackEntry
        val savedStateHandle = navBackStackEntry?.savedStateHandle
        // Reads a Country stored under this key in the current entry's saved state, which is how
        // the country dialog's choice comes back here; the key must match the one used when the
        // result is written.
        savedStateHandle?.getLiveData<Country>("CountryDialogSelectCountry")?.observe(viewLifecycleOwner, Observer {
            binding.registerCountrySpinnerTv.setText(it.title)
            binding.categotySelected = true
            selectedCountryID = it.ID
        })

        viewModel.errorText.observe(viewLifecycleOwner){
            // Only non-empty text is shown, and resetting it to "" keeps the same message from
            // appearing again when the view re-observes.
            if (it!=null && it!=""){
                GlobalFun.snack(requireActivity(), it)
                viewModel.errorText.value = ""
            }
        }

        viewModel.progressBar.observe(viewLifecycleOwner){
            if (it!=null){
                if (it) {
                    binding.registerProgressBar.visibility = View.VISIBLE
                } else {
                    binding.registerProgressBar.visibility = View.GONE
                }
            }
        }

        // A non-null user here is treated as a successful update.
        viewModel.userData.observe(viewLifecycleOwner){
            if (it!=null){
                val name = it.fullName ?: ""
                try{
                    var fullName = ""

                    // "Mary Ann Lee" splits into more than one piece and keeps the text before the
                    // last space, "Mary Ann". A single word such as "John" also passes this test
                    // but has no space, so substring throws and the catch uses the whole name. An
                    // empty name splits into one piece and stays empty.
                    if(name.trim().split("\\w+".toRegex()).size > 1){
                        fullName = name.substring(0, name.lastIndexOf(' '))
                    }else{
                        fullName = name
                    }

                    (activity as MainActivity).setPageTitle(fullName)

                }catch (e: Exception){
                    (activity as MainActivity).setPageTitle(name)
                }

                GlobalFun.snack(requireActivity(), "Updated successfully!")
                // Returns to the previous screen once the update has succeeded.
                requireView().findNavController().navigateUp()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped here.
        _binding = null
    }

    private fun setupOnClickListener(){
        binding.registerBtn.setOnClickListener {
            // No request is made unless every check passes. The raw field text is sent untrimmed.
            if (validateRegister()){
                viewModel.updateProfile(
                    AppPreferences.memberID,
                    binding.registerFullNameEditText.text!!.toString(),
                    binding.registerEmailEditText.text!!.toString(),
                    selectedCountryID,
                    GlobalFun.getDeviceID(requireContext())
                )
            }
        }

        binding.registerCountrySpinner.setOnClickListener {
            // The choice made in this dialog returns through the saved-state observer in
            // onViewCreated.
            requireView().findNavController().navigate(EditProfileFragmentDirections.actionEditProfileFragmentToCountryDialog())
        }
    }

    private fun validateRegister():Boolean {
        // Both empty checks always run, so both fields can show errors at once; focus ends on the
        // last failing field, which is the email field when both are empty.
        var flag = true

        if (binding.registerFullNameEditText.text!!.length==0){
            binding.registerFullNameEditText.error = "Required field! "
            binding.registerFullNameEditText.requestFocus()
            flag = false
        }

        if (binding.registerEmailEditText.text!!.length==0){
            binding.registerEmailEditText.error = "Required field! "
            binding.registerEmailEditText.requestFocus()
            flag = false
        }

        // The email format is only checked once both fields are filled in
        if (flag){
            if (!GlobalFun.isValidEmail(binding.registerEmailEditText.text!!)){
                binding.registerEmailEditText.error = "Invalid Email! "
                binding.registerEmailEditText.requestFocus()
                flag = false
            }
        }

        return flag
    }

    private fun hideKeyboardWhenClickAround(){
        // Set up touch listener for non-text box views to hide keyboard.
        binding.fragmentProfileContainer.setOnTouchListener { _, _ ->
            DesignUtls.hideKeyboard(binding.fragmentProfileContainer, requireContext())
            // Returning false leaves the touch unconsumed, so normal touch handling still follows.
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onPrepareOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Removes every item already in the menu, so this screen shows an empty options menu.
        menu.clear()
        super.onPrepareOptionsMenu(menu)
    }
}
