/*
 * Lets a member attach up to five images to their place and publish it under a chosen plan. When
 * the view is created, the view model is asked to sync the post info and the plans, and to load
 * the member's place from the local database; LiveData observers then fill the binding, the plans
 * list and the five image tiles, and keep the place. Tapping a tile stores its slot index, then
 * goes through a permission check, a gallery or camera chooser, a copy into an app-owned file and
 * a UCrop step; the cropped image fills that slot and is uploaded as slot index + 1. Submitting
 * needs a loaded place with a positive ID and a selected plan, and a "success" reply sets a stored
 * flag that makes the screen show the success popup instead of the form.
 */
package com.prinelix.placebook.fragments

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.findNavController

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.prinelix.placebook.R
import com.prinelix.placebook.adapters.CreatePostRvAdapter
import com.prinelix.placebook.adapters.PlansAdapter
import com.prinelix.placebook.data.model.Place
import com.prinelix.placebook.data.model.PlacesMedia
import com.prinelix.placebook.data.model.Plan
import com.prinelix.placebook.databinding.FragmentCreatePostBinding
import com.prinelix.placebook.rvhelper.HomepageItemClickListener
import com.prinelix.placebook.rvhelper.PlanClickListener
import com.prinelix.placebook.utls.AppPreferences
import com.prinelix.placebook.utls.Definitions
import com.prinelix.placebook.utls.DesignUtls
import com.prinelix.placebook.utls.GlobalFun
import com.prinelix.placebook.viewmodels.MainViewModel
import com.yalantis.ucrop.UCrop

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * State in the fields outlives the view, because the fragment can exist without one; the
 * view-bound parts are rebuilt in onCreateView and onViewCreated.
 */
class CreatePostFragment : Fragment() {

    private var _binding: FragmentCreatePostBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    /**
     * Koin resolves this lazily on first access, scoped to this fragment, so it survives view
     * re-creation.
     */
    private val viewModel: MainViewModel by viewModel()
    /**
     * Backing list for the image tiles; a tile's position is its index here, and the upload slot
     * sent to the server is that index plus one.
     */
    private val myPlaceMedia = mutableListOf<PlacesMedia>()
    /**
     * One adapter instance is kept and bound to each new view through setupMediaRecyclerView.
     */
    private val imagesAdapter = CreatePostRvAdapter()
    private var imagesArray = arrayOfNulls<Uri>(5)
    /**
     * Set when a tile is tapped and read only when the crop result arrives, so it must hold across
     * the gallery, camera and crop activities.
     */
    private var currentImagesArrayIndex = 0
    /**
     * Zero means no plan is chosen; the submit button refuses to publish until it is above zero.
     */
    private var planID = 0
    /**
     * Request codes that tell results apart in onActivityResult and onRequestPermissionsResult;
     * the crop step uses UCrop.REQUEST_CROP instead.
     */
    private val GalleryCode = 506
    private val CameraCode = 507
    private val PermissionCode = 403
    /**
     * Target file for a camera capture or a gallery copy; it is set before the other activity
     * starts and read back when its result arrives.
     */
    var photoFile: File? = null
    /**
     * Stays null until myPlaceWithDataDB delivers a place, and while null both submit and image
     * upload do nothing.
     */
    private var myPlace: Place? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreatePostBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // The placeholder tiles show at once, before any database data arrives.
        setupEmptyDataRV()
        // Preferences must be initialised before memberID and the last-sync timestamps are read
        // below.
        AppPreferences.init(requireContext())
        // Sends the last sync time; on success the syncCreatePostMessage observer stores a new
        // time and reloads the info from the database.
        viewModel.getCreatePostInfo(AppPreferences.memberID, Definitions.language_English, AppPreferences.lastSyncCreatedPost, GlobalFun.getDeviceID(
            requireContext()
        ))

        viewModel.getPlans(AppPreferences.memberID, Definitions.language_English, AppPreferences.lastSyncPlans, GlobalFun.getDeviceID(requireContext()))

        // Loads the member's place and its media from the local database only, with no network
        // sync.
        viewModel.getMyPlacesWithDataDB(Definitions.language_English, AppPreferences.memberID)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag persists after a successful publish, so returning to this screen shows the
        // success popup again instead of the form, once the view is in its window.
        if (AppPreferences.hideCreatePost){
            view.post { showSuccessPopUp() }
        }


        binding.createPostSubmitBtn.setOnClickListener {
            // With no loaded place, or a place ID of zero or below, the tap does nothing and shows
            // no message; for example place 12 with planID 0 shows the snack, and with planID 3 it
            // publishes.
            myPlace?.let {
                // publish order
                if (it.ID > 0){

                    if (planID > 0){
                        viewModel.publishOrder(it.ID, Definitions.language_English, AppPreferences.memberID, planID, GlobalFun.getDeviceID(requireContext()))
                    }else{
                        GlobalFun.snack(requireActivity(), "Please select a plan! ")
                    }
                }
            }
        }

        // observe createPostInfoDB
        viewModel.createPostInfoDB.observe(viewLifecycleOwner, Observer {
            it?.let {
                // Data binding variable; the layout reads its fields, so a null emission keeps the
                // previous info.
                binding.createPostInfo = it
            }
        })

        // observe plans
        viewModel.plansDB.observe(viewLifecycleOwner, Observer {
            it?.let {
                setupPlansRecyclerView(it)
            }
        })

        // observe publishOrderMsg
        viewModel.publishOrderMsg.observe(viewLifecycleOwner, Observer {
            it?.let {
                // The reply must be exactly "success" after trimming; any other text is ignored
                // here, and failures arrive through errorText.
                if (it.trim() == "success"){
                    // Stored in preferences, so the success popup also appears on later visits.
                    AppPreferences.hideCreatePost = true
                    showSuccessPopUp()
                }
            }
        })

        // observe getMyPlaceWithDataDB
        viewModel.myPlaceWithDataDB.observe(viewLifecycleOwner, Observer {
            it?.let {
                it.placesMedia?.let {
                    // An empty media list leaves the placeholder tiles in place, but the place
                    // below is still stored.
                    if (it.isNotEmpty()){
                        myPlaceMedia.clear()
                        // Newest first by descending ID, for example IDs 4, 9, 7 become 9, 7, 4; a
                        // list longer than five is kept whole.
                        myPlaceMedia.addAll(it.sortedWith(Comparator { media1, media2 ->
                            compareValues(media2.ID, media1.ID)
                        }))
                        // Pads the list with PlacesMedia(0) entries up to the five slots, so two
                        // stored items become five entries. A list of exactly five gets no padding.
                        if (myPlaceMedia.size < 5){
                            for (i in myPlaceMedia.size  until 5){
                                myPlaceMedia.add(PlacesMedia(0))
                            }
                        }
                        setupMediaRecyclerView(myPlaceMedia)
                    }
                }
                it.place?.let {
                    myPlace = it
                }

            }
        })

        // observe syncPlansMessage
        viewModel.syncPlansMessage.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it == "success"){
                    // The new time is stored before the reload, so the next getPlans call from
                    // onCreateView only asks for newer changes.
                    AppPreferences.lastSyncPlans = GlobalFun.getCurrentDateTimeWebFormat()
                    viewModel.getPlansDB(Definitions.language_English)
                    // Resetting to "" stops LiveData's last value from being handled again when a
                    // new view observes it.
                    viewModel.syncPlansMessage.value = ""
                }
            }
        })

        // observe syncCreatePostMessage
        viewModel.syncCreatePostMessage.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it == "success"){
                    AppPreferences.lastSyncCreatedPost = GlobalFun.getCurrentDateTimeWebFormat()
                    viewModel.getCreatePostInfoDB(Definitions.language_English)
                    viewModel.syncCreatePostMessage.value = ""
                }
            }
        })

        // observe errorText
        viewModel.errorText.observe(viewLifecycleOwner, Observer {
            if (it == null || it == ""){
                // A null value is turned into ""; the check above stops this write from causing
                // another snack.
                viewModel.errorText.value = ""
            }else{
                // Errors containing "No place found!" are not shown.
                if (!it.trim().contains("No place found!"))
                    GlobalFun.snack(requireActivity(), it)
            }
        })

        // observe progressBar
        viewModel.progressBar.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it){
                    binding.basicInfoProgressBar.visibility = View.VISIBLE
                }else{
                    binding.basicInfoProgressBar.visibility = View.GONE
                }
            }
        })

    }

    private fun showSuccessPopUp(){
        // The backdrop layout is made visible behind the popup and is not hidden again here.
        binding.createPostBackLayout.visibility = View.VISIBLE
        // inflate the layout of the popup window
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent, so the popup's size comes from the width and height given to
        // PopupWindow.
        val popupView = inflater.inflate(R.layout.popup_message, null)
        // create the popup window
        val width = LinearLayout.LayoutParams.MATCH_PARENT
        val height = LinearLayout.LayoutParams.WRAP_CONTENT
        val popupWindow = PopupWindow(popupView, width, height)
        popupWindow.elevation = 10.0F
        popupView.findViewById<ImageView>(R.id.close_popup)?.let {
            it.setOnClickListener {
                // Navigates to MainFragment before dismissing; this popup is the only way off this
                // state in the shown code.
                requireView().findNavController().navigate(R.id.MainFragment)
                popupWindow.dismiss()
            }
        }
        // show the popup window
        popupWindow.showAtLocation(requireView(), Gravity.CENTER, 0, 0)
    }

    private fun setupEmptyDataRV(){
        // The fragment outlives its view: a view made again starts from five tiles.
        myPlaceMedia.clear()
        // Placeholder IDs 1 to 5, while padding after a database load uses ID 0.
        myPlaceMedia.add(PlacesMedia(1))
        myPlaceMedia.add(PlacesMedia(2))
        myPlaceMedia.add(PlacesMedia(3))
        myPlaceMedia.add(PlacesMedia(4))
        myPlaceMedia.add(PlacesMedia(5))
        setupMediaRecyclerView(myPlaceMedia)
    }

    /**
     * A new adapter is built for each emission of plansDB, so any earlier selection is lost.
     */
    private fun setupPlansRecyclerView(plans: List<Plan>){
        val adapter = PlansAdapter()
        adapter.showCheckboxes(true)
        adapter.setData(plans)
        adapter.initClickListener(object : PlanClickListener{
            override fun onItemClick(plan: Plan?) {
                // Single choice: tapping plan 2 in plans 1, 2, 3 sets planID 2 and marks only plan
                // 2; a null plan clears every mark and sets planID to 0.
                planID = 0
                plan?.let {
                    planID = it.ID
                }
                for (planItem in plans){
                    planItem.isSelected = plan != null && planItem.ID == plan.ID
                }

                // A full refresh, because one tap can change two rows, the old choice and the new
                // one.
                adapter.notifyDataSetChanged()
            }
        })
        binding.plansAdapter = adapter
    }

    private fun setupMediaRecyclerView(mediaList: MutableList<PlacesMedia>){
        imagesAdapter.setData(mediaList)
        imagesAdapter.initClickListener(object : HomepageItemClickListener{
            override fun onFavoriteClickListener(place: Place?, isCheked: Boolean?) {
            }

            override fun onItemMediaClick(media: PlacesMedia?, startPosition: Int?) {
                // A missing position falls back to slot 0.
                currentImagesArrayIndex = startPosition ?: 0
                addYourImage()
            }

            override fun onItemClick(place: Place?) {
            }

        })
        binding.imagesAdapter = imagesAdapter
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

    // for adding image functions
    private fun addYourImage(){
        // Runtime permission checks exist only from API 23; older versions grant at install time,
        // so the chooser opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            val readPermission = requireActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
            val cameraPermission = requireActivity().checkSelfPermission(Manifest.permission.CAMERA)
            if (readPermission != PackageManager.PERMISSION_DENIED
                && cameraPermission != PackageManager.PERMISSION_DENIED){
                showCameraGalleryAlert()
            }else{
                // The fragment's own requestPermissions sends the answer to this fragment's
                // onRequestPermissionsResult.
                requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA), PermissionCode)
            }
        }else{
            showCameraGalleryAlert()
        }

    }

    private fun showCameraGalleryAlert() {
        var selectedItem: String? = null
        val items = arrayOf(resources.getString(R.string.alert_gallery),
            resources.getString(R.string.alert_camera))
        // alert
        val alertDialog = AlertDialog.Builder(requireActivity())
        with(alertDialog) {
            setTitle(resources.getString(R.string.alert_add_image_title))
            setItems(items) { dialog, which ->
                selectedItem = items[which]
                // The choice is matched by its label text, not by the index `which`.
                if (selectedItem == resources.getString(R.string.alert_gallery)) {
                    val pick = Intent(Intent.ACTION_PICK)
                    pick.type = "image/*"
                    startActivityForResult(pick, GalleryCode)
                } else if (selectedItem == resources.getString(R.string.alert_camera)) {
                    dispatchTakePictureIntent()
                }
            }
        }
        val alert = alertDialog.create()
        alert.show()
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Seconds-level timestamp; createTempFile adds its own unique part, so two calls in the
        // same second still get separate files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // The app-specific external pictures folder; the !! throws when external storage is not
        // available.
        val storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        return File.createTempFile(
            "Android_${timeStamp}_",
            ".jpg",
            storageDir
        )
    }

    private fun dispatchTakePictureIntent() {
        // When no app can handle ACTION_IMAGE_CAPTURE, resolveActivity gives null and nothing
        // happens.
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(requireActivity().packageManager)?.also {
                // Create the File where the photo should go
                var photoFile: File? = null
                try {
                    // An IOException leaves photoFile null, so the camera is not started and the
                    // field is cleared.
                    photoFile = createImageFile()
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                }
                // Continue only if the File was successfully created
                this.photoFile = photoFile
                photoFile?.also {
                    // The authority string must be the one the FileProvider is registered under,
                    // or getUriForFile throws.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        requireContext(), "com.prinelix.placebook.provider", it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // The flags let the camera app write into this app's file through the content
                    // URI.
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // The camera writes into the given file, so onActivityResult reads the stored
                    // photoFile rather than the result intent.
                    startActivityForResult(takePictureIntent, CameraCode)
                }
            }
        }
    }

    private fun startCrop(photoURI: Uri){

        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // The name includes the member ID and a timestamp, so crops do not overwrite each other
        // except within the same second.
        val fileName = "Android_bg_${AppPreferences.memberID}_${timeStamp}.jpg"

        val destinationUri = Uri.fromFile(File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName))
        val uCrop = UCrop.of(photoURI, destinationUri)
            .withAspectRatio(1.6F, 1F)
        startActivityForResult(uCrop.getIntent(requireContext()), UCrop.REQUEST_CROP)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is acted on; a cancelled activity changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == GalleryCode){
                data?.let { intent ->
                    intent.data?.let {
                        try {
                            try {
                                // The picked content URI is copied into this app's own file so
                                // that a FileProvider URI can be passed to UCrop.
                                photoFile = createImageFile()
                            } catch (ex: IOException) {
                                // Error occurred while creating the File
                                Toast.makeText(requireContext(), "Error occurred while creating the file", Toast.LENGTH_LONG).show()
                                return
                            }
                            // A null stream ends the handling with no message, leaving an empty
                            // file behind.
                            val inputStream = requireActivity().contentResolver.openInputStream(it)
                            val outputStream = FileOutputStream(photoFile)
                            if (inputStream == null) {
                                outputStream.close()
                                return
                            }
                            // use closes both streams, also when copying fails
                            inputStream.use { input -> outputStream.use { input.copyTo(it) } }
                            val photoURI: Uri = FileProvider.getUriForFile(
                                requireActivity(), requireContext().packageName + ".provider",
                                photoFile!!)
                            startCrop(photoURI)
                        } catch (e: Exception) {
                            Toast.makeText(requireContext(),
                                "Error occurred while creating the file.",
                                Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
            else if (requestCode == CameraCode){
                // Uses the file stored by dispatchTakePictureIntent, since the camera returns no
                // data for EXTRA_OUTPUT captures.
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireActivity(), requireContext().packageName + ".provider",
                    photoFile!!)
                startCrop(photoURI)
            }
            else if (requestCode == UCrop.REQUEST_CROP){
                // UCrop reads the cropped file's URI from the result intent.
                val resultUri = UCrop.getOutput(data!!)
                // Add your image to the media list
                myPlaceMedia[currentImagesArrayIndex].myImageUri = resultUri.toString()
                imagesAdapter.setData(myPlaceMedia)
                if (resultUri?.path != null){
                    myPlace?.let {
                        // The slot sent is 1-based: position 2 uploads as slot 3.
                        viewModel.addPost(File(resultUri.path), it.ID, currentImagesArrayIndex + 1, AppPreferences.memberID,
                            GlobalFun.getDeviceID(requireContext())
                        )
                        GlobalFun.snack(requireActivity(), "Please wait...")
                    }
                }

            }
        }
        else if (resultCode == UCrop.RESULT_ERROR){
            // A crop error is only logged; the tile keeps its previous image.
            Log.e("crop", "error")
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode){
            PermissionCode -> {
                // Only the first result, storage read, decides whether the chooser opens.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    showCameraGalleryAlert()
                }else{
                    // No rationale after a denial means the system will not show the request
                    // again, so the settings dialog is offered instead.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(context as Activity, permissions[0])) {
                        showPermissionDialog(requireActivity())
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Kept in the companion so it needs only a Context that can start activities, not a
         * fragment instance.
         */
        fun showPermissionDialog(mContext: Context) {
            val alertDialog = MaterialAlertDialogBuilder(mContext, R.style.AlertDialogTheme)
            alertDialog.setTitle("Need Permission")
            alertDialog.setMessage("To use this feature you need to grant us this permission")
            alertDialog.setPositiveButton("Grant") { dialog, _ ->
                dialog.dismiss()
                val intent = Intent()
                // Opens this app's system details page, from which the user can grant the
                // permission by hand.
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package",
                    mContext.packageName, null)
                intent.data = uri
                mContext.startActivity(intent)
            }
            alertDialog.setNegativeButton("NO") { dialog, _ ->
                dialog.dismiss()
            }
            alertDialog.show()

        }
    }
}
