/*
 * Shows the profile and settings screen. When the view is created, AppPreferences.memberID decides
 * whether the logged-in block or the not-logged-in block is shown; for a member it also asks
 * MainViewModel to load that user from the database. onViewCreated then wires the row clicks to
 * ProfileFragmentDirections actions. It also observes userDataDB, which sets the activity's page
 * title, and errorText, which shows a snackbar. The binding only exists between onCreateView and
 * onDestroyView, so every binding access must fall inside that window.
 */
package com.prinelix.placebook.fragments.nav

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.prinelix.placebook.MainActivity
import com.prinelix.placebook.R
import com.prinelix.placebook.databinding.FragmentSettingsBinding
import com.prinelix.placebook.utls.AppPreferences
import com.prinelix.placebook.utls.DesignUtls
import com.prinelix.placebook.utls.GlobalFun
import com.prinelix.placebook.viewmodels.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFragment : Fragment() {


    /**
     * Resolved through Koin and scoped to this fragment.
     */
    private val viewModel: MainViewModel by viewModel()

    private var _binding: FragmentSettingsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        // A memberID above zero counts as logged in; zero or a negative value shows the
        // not-logged-in block.
        if (AppPreferences.memberID > 0) {
            // The load starts before the observers exist. The result is still delivered, because
            // LiveData hands its latest value to an observer when it becomes active.
            viewModel.getSingleUserFromDB(AppPreferences.memberID)
            binding.fragmentSettingsLoggedIn.visibility = View.VISIBLE
            binding.fragmentSettingNotLoggedIn.notLoggedInParent.visibility = View.GONE
        } else {
            binding.fragmentSettingsLoggedIn.visibility = View.GONE
            binding.fragmentSettingNotLoggedIn.notLoggedInParent.visibility = View.VISIBLE
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListeners()

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.userDataDB.observe(viewLifecycleOwner, Observer { user ->
            if (user != null) {
                // A null fullName becomes "". Splitting "" gives a single element, so the else
                // branch sets an empty title.
                val dbName = user.fullName ?: ""
                try {
                    // Names with more than one part drop the last part from the page title
                    if (dbName.trim().split("\\w+".toRegex()).size > 1) {
                        // Trace: "Ann Marie Lee" has its last space at index 9, so the title
                        // becomes "Ann Marie". A single word such as "Ann" splits into ["", ""] of
                        // size 2, so it also lands here; lastIndexOf returns -1, substring throws,
                        // and the catch sets the whole name.
                        val pageTitle = dbName.substring(0, dbName.lastIndexOf(' '))
                        (activity as MainActivity).setPageTitle(pageTitle)
                    } else {
                        (activity as MainActivity).setPageTitle(dbName)
                    }
                } catch (e: Exception) {
                    (activity as MainActivity).setPageTitle(dbName)
                }
            }
        })

        viewModel.errorText.observe(viewLifecycleOwner) { errMsg ->
            if (errMsg != null && errMsg != "") {
                GlobalFun.snack(requireActivity(), errMsg)
                // Resetting to "" stops the same message from showing again when the observer
                // reattaches. The empty check above skips that reset value.
                viewModel.errorText.value = ""
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar style is applied again after returning from
        // another screen.
        DesignUtls.darkModeStatusBar(requireActivity().window, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    /**
     * Must run after the binding is inflated, which is why onViewCreated calls it. The logged-in
     * and not-logged-in layouts each have their own About and Contact rows, and each pair is wired
     * separately to the same destinations.
     */
    private fun initClickListeners() {
        binding.apply {
            settingsFavoritePlaces.setOnClickListener {
                val action =
                    ProfileFragmentDirections.actionProfileFragmentToFavoritePlacesFragment()
                requireView().findNavController().navigate(action)
            }
            settingsFavoritePlacesOn.setOnClickListener {
                val action =
                    ProfileFragmentDirections.actionProfileFragmentToFavoriteMapFragment()
                requireView().findNavController().navigate(action)
            }

            settingsAboutUs.setOnClickListener {
                val action =
                    ProfileFragmentDirections.actionProfileFragmentToAboutFragment()
                requireView().findNavController().navigate(action)
            }
            settingsContactUs.setOnClickListener {
                // Passes reportPlaceId 0, the same value as the direction's default.
                val action =
                    ProfileFragmentDirections.actionProfileFragmentToContactFragment(0)
                requireView().findNavController().navigate(action)
            }
            settingsAddPlace.setOnClickListener {
                // The terms come first until the member has accepted them.
                val action = if (AppPreferences.ourTermsAccepted)
                    ProfileFragmentDirections.actionProfileFragmentToBasicInfoFragment()
                else
                    ProfileFragmentDirections.actionProfileFragmentToTermsFragment()
                requireView().findNavController().navigate(action)
            }
            // Views inside the included not-logged-in layout; they are reached through its own
            // binding, not the outer one.
            fragmentSettingNotLoggedIn.apply {
                settingsAboutUs.setOnClickListener {
                    val action =
                        ProfileFragmentDirections.actionProfileFragmentToAboutFragment()
                    requireView().findNavController().navigate(action)
                }
                settingsContactUs.setOnClickListener {
                    val action =
                        ProfileFragmentDirections.actionProfileFragmentToContactFragment(0)
                    requireView().findNavController().navigate(action)
                }
                registerBtn.setOnClickListener {
                    val action = ProfileFragmentDirections.actionProfileFragmentToRegisterFragment()
                    requireView().findNavController().navigate(action)
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment does not receive onPrepareOptionsMenu calls.
        setHasOptionsMenu(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Hides the activity's search, save and edit menu items while this screen is shown.
        menu.findItem(R.id.action_search).setVisible(false)
        menu.findItem(R.id.action_save).isVisible = false
        menu.findItem(R.id.action_edit).isVisible = false
        super.onPrepareOptionsMenu(menu)
    }


}
