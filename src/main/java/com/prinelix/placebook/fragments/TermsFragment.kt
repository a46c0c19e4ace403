/*
 * Shows the terms text and a list of plans, and lets the user accept the terms and move on to the
 * basic info screen. When the view is created, it asks the view model for terms and plans, passing
 * the member ID, English, the stored last-sync times and the device ID. It then observes the view
 * model's LiveData. Loaded terms and plans fill the binding, and a progress flag toggles the
 * spinner. A "success" sync message stores a new sync time and reloads the local copy, and
 * non-empty error text appears as a snackbar. The binding only exists between onCreateView and
 * onDestroyView.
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
import com.prinelix.placebook.adapters.PlansAdapter
import com.prinelix.placebook.data.model.Plan
import com.prinelix.placebook.databinding.FragmentTermsBinding
import com.prinelix.placebook.rvhelper.PlanClickListener
import com.prinelix.placebook.utls.AppPreferences
import com.prinelix.placebook.utls.Definitions
import com.prinelix.placebook.utls.DesignUtls
import com.prinelix.placebook.utls.GlobalFun
import com.prinelix.placebook.viewmodels.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TermsFragment : Fragment() {

    private val viewModel: MainViewModel by viewModel()
    private var _binding: FragmentTermsBinding? = null
    /**
     * Non-null accessor for the binding; it throws if used before onCreateView or after
     * onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTermsBinding.inflate(inflater, container, false)

        // Both requests run on every view creation, so coming back to this screen asks again, each
        // time with the last sync time kept in preferences.
        viewModel.getTerms(
            AppPreferences.memberID,
            Definitions.language_English,
            AppPreferences.lastSyncTerms, GlobalFun.getDeviceID(requireContext())
        )

        viewModel.getPlans(
            AppPreferences.memberID,
            Definitions.language_English,
            AppPreferences.lastSyncPlans, GlobalFun.getDeviceID(requireContext())
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initClickListeners()

        viewModel.termsDB.observe(viewLifecycleOwner, Observer { terms ->
            terms?.let {
                binding.terms = it
            }
        })

        viewModel.plansDB.observe(viewLifecycleOwner, Observer {
            it?.let {
                setupPlansRecyclerView(it)
            }
        })

        viewModel.progressBar.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it)
                    binding.basicInfoProgressBar.visibility = View.VISIBLE
                else
                    binding.basicInfoProgressBar.visibility = View.GONE
            }
        })

        viewModel.syncTermsMessage.observe(viewLifecycleOwner, Observer {
            it?.let {
                // Only the exact text "success" records the sync time and reloads terms from the
                // local store. Resetting the message to "" stops a re-attached observer from
                // getting the old value again and reloading twice.
                if (it == "success") {
                    AppPreferences.lastSyncTerms = GlobalFun.getCurrentDateTimeWebFormat()
                    viewModel.getTermsDB(Definitions.language_English)
                    viewModel.syncTermsMessage.value = ""
                }
            }
        })

        viewModel.syncPlansMessage.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it == "success") {
                    AppPreferences.lastSyncPlans = GlobalFun.getCurrentDateTimeWebFormat()
                    viewModel.getPlansDB(Definitions.language_English)
                    viewModel.syncPlansMessage.value = ""
                }
            }
        })

        viewModel.errorText.observe(viewLifecycleOwner, Observer {
            it?.let {
                // An empty string means "no error", so the reset two lines below is not shown as a
                // blank snackbar.
                if (it != "") {
                    GlobalFun.snack(requireActivity(), it)
                    viewModel.errorText.value = ""
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }


    override fun onResume() {
        super.onResume()
        DesignUtls.darkModeStatusBar(requireActivity().window, true)
    }

    private fun initClickListeners() {

        binding.termsSubmitBtn.setOnClickListener {
            // Acceptance is saved in preferences before navigating, so it is stored even if
            // navigation fails.
            AppPreferences.ourTermsAccepted = true
            val action =
                TermsFragmentDirections.actionTermsFragmentToBasicInfoFragment()
            requireView().findNavController().navigate(action)
        }
    }

    private fun setupPlansRecyclerView(data: List<Plan>) {
        // A fresh adapter is built for each plans update and bound through data binding; its click
        // listener is empty, so tapping a plan does nothing.
        val plansAdapter = PlansAdapter()
        plansAdapter.setData(data)
        plansAdapter.initClickListener(object : PlanClickListener {
            override fun onItemClick(model: Plan) {
            }
        })
        binding.adapter = plansAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Removes all items from the options menu while this fragment prepares it, so no toolbar
        // actions show on the terms screen.
        menu.clear()
        super.onPrepareOptionsMenu(menu)
    }
}
