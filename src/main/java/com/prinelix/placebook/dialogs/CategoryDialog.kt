/*
 * Shows a bottom sheet listing categories from MainViewModel and hands the tapped category back to
 * the screen below it on the back stack. onCreateView asks the view model for English categories.
 * onViewCreated then observes the category list, which setupCategoriesRV turns into an adapter. It
 * also observes the error text. A non-empty error shows a snackbar, resets the text and closes the
 * sheet.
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
import com.prinelix.placebook.adapters.CategoryRVAdapter
import com.prinelix.placebook.data.model.Category
import com.prinelix.placebook.databinding.DialogCategoryBinding
import com.prinelix.placebook.rvhelper.CategoryClickListener
import com.prinelix.placebook.utls.Definitions
import com.prinelix.placebook.utls.GlobalFun
import com.prinelix.placebook.viewmodels.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CategoryDialog : BottomSheetDialogFragment() {
    private var _binding: DialogCategoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: DialogCategoryBinding get() = _binding!!
    private val viewModel: MainViewModel by viewModel()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogCategoryBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The request is made before the observers exist. This still works because LiveData gives
        // its latest value to an observer once it becomes active.
        viewModel.getCategoriesDB(Definitions.language_English)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.categoriesDB.observe(viewLifecycleOwner, { result -> result?.let { setupCategoriesRV(it) } })

        viewModel.errorText.observe(viewLifecycleOwner) {
            if (it != null && it != "") {
                GlobalFun.snack(requireActivity(), it)
                // Reset to "" so the same error is not shown and dismissed again when the observer
                // gets the stored value later.
                viewModel.errorText.value = ""
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    private fun setupCategoriesRV(categoryList: List<Category>) {
        if (categoryList.isNotEmpty()) {
            val adapter = CategoryRVAdapter()
            adapter.setData(categoryList)
            adapter.initClickListener(object : CategoryClickListener {
                override fun onItemClick(category: Category?) {
                    category?.let {
                        // The caller must read this exact key from its own savedStateHandle. The
                        // value is set before dismiss so it is there when that screen resumes.
                        findNavController().previousBackStackEntry?.savedStateHandle?.set("CategoryDialogSelectCategory", it)
                        dismiss()
                    }
                }
            })
            binding.adapter = adapter
        }

        // The progress view is hidden for both outcomes. An empty list shows only the no-result
        // view and never sets an adapter.
        binding.progressCountries.visibility = View.GONE
        if (categoryList.isEmpty()) binding.noResultCountries.visibility = View.VISIBLE
    }
}
