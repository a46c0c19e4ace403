/*
 * Shows the about-us screen. When the view is created it asks MainViewModel to sync the English
 * about-us data, passing the member id, the last sync time and the device id. It then observes the
 * stored data, the sync result and the error text. A "success" result saves the sync time, reloads
 * the stored data and clears the message. Errors appear as a snackbar and are cleared the same
 * way.
 */
package com.prinelix.placebook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.prinelix.placebook.databinding.FragmentAboutUsBinding
import com.prinelix.placebook.utls.AppPreferences
import com.prinelix.placebook.utls.Definitions
import com.prinelix.placebook.utls.DesignUtls
import com.prinelix.placebook.utls.GlobalFun
import com.prinelix.placebook.viewmodels.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AboutFragment : Fragment() {
    private var _binding : FragmentAboutUsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because reading it while _binding is null
     * throws.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModel<MainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {

        _binding = FragmentAboutUsBinding.inflate(inflater, container, false)

        //sync
        viewModel.getAboutUs(AppPreferences.memberID, Definitions.language_English, AppPreferences.lastSyncAboutUs, GlobalFun.getDeviceID(requireContext()))

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //about us data
        viewModel.aboutInfoDB.observe(viewLifecycleOwner) {
            if(it != null){
                binding.aboutInfo = it
            }
        }

        //sync result: reload the stored data once the sync succeeded
        viewModel.syncAboutUsMessage.observe(viewLifecycleOwner) {
            if(it != null && it == "success"){
                // The time is saved before the reload so that the next getAboutUs call sends this
                // moment as lastSyncAboutUs.
                AppPreferences.lastSyncAboutUs = GlobalFun.getCurrentDateTimeWebFormat()
                viewModel.getAboutInfoDB(Definitions.language_English)
                // Because the message is set to "", a later observer gets "" and skips this
                // branch, so the reload does not run again.
                viewModel.syncAboutUsMessage.value = ""
            }
        }

        //errorText
        viewModel.errorText.observe(viewLifecycleOwner){
            if(it != null && it != ""){
                GlobalFun.snack(requireActivity(), it)
                viewModel.errorText.value = ""
            }
        }
    }

    override fun onResume() {
        super.onResume()
        DesignUtls.darkModeStatusBar(requireActivity().window, true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Clearing the menu leaves this fragment with no options menu items.
        menu.clear()
        super.onPrepareOptionsMenu(menu)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
