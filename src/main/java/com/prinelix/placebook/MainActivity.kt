/*
 * Hosts the navigation graph and keeps the app bar, toolbar title, country pin and bottom bar
 * matched to the screen being shown. On creation it reads saved preferences to pick the start
 * screen and the toolbar title. It then wires the bottom bar and the toolbar to the NavController.
 * Last, it checks the launching intent for a Firebase dynamic link that can open a place dialog. A
 * destination-changed listener applies the per-screen toolbar, action bar and bottom bar settings,
 * so every route to a screen gives the same look; public methods let other code change the title,
 * pin, Up-arrow set, elevation, language and menu.
 */
package com.prinelix.placebook

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.facebook.login.LoginManager
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.prinelix.placebook.databinding.ActivityMainBinding
import com.prinelix.placebook.fragments.nav.MainNewFragment
import com.prinelix.placebook.utls.AppPreferences
import com.prinelix.placebook.utls.GlobalFun
import com.prinelix.placebook.utls.Links
import com.prinelix.placebook.viewmodels.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.net.URLDecoder
import java.util.Locale

class MainActivity : AppCompatActivity() {

    /**
     * Public and lateinit, assigned in onCreate from the NavHostFragment;
     * attachToolbarToNavController checks isInitialized so a call made before that assignment is
     * deferred instead of touching it at once.
     */
    lateinit var navController: NavController
    /**
     * Reassigned several times: the graph-based value in onCreate is replaced by setupAppbar and
     * then by every attachToolbarToNavController call, and onSupportNavigateUp uses whichever was
     * assigned last.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding
    private val viewModel: MainViewModel by viewModel()
    /**
     * Back-press guard: true for three seconds after the first back press on a root screen, during
     * which a second press finishes the activity.
     */
    private var exit = false
    /**
     * Captured each time onCreateOptionsMenu builds the menu.
     */
    private var searchMenuItem: MenuItem? = null
    var searchView: SearchView? = null
    var results: RecyclerView? = null
    var mainToolbarView: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forces day mode for the whole app, whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Must run before any AppPreferences read below, such as the country flag, country id and
        // address fields.
        AppPreferences.init(this)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mainToolbarView = findViewById(R.id.main_toolbar_view)

        // Shows the saved country's flag image, or the plain pin when no flag name is saved.
        changePinIcon(AppPreferences.countryFlag)

        setupDarkToolbar()

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        navController = navHostFragment.navController


        // Clears the shared flag so the first reselect of the main tab takes the expand branch;
        // onDestroy clears it as well.
        AppPreferences.isBottomSheetExpanded = false

        // A saved country id above zero opens the main screen; zero or below opens the country
        // picker. Example: countryID 0 starts on CountriesFragment.
        val startDestination = if (AppPreferences.countryID > 0) {
            R.id.MainNewFragment
        } else {
            R.id.CountriesFragment
        }

        // The start destination is patched on the inflated graph before the graph is set on the
        // controller, because setting the graph navigates to its start destination.
        val navGraph = navController.navInflater.inflate(R.navigation.nav_graph)
        navGraph.startDestination = startDestination
        navController.graph = navGraph

        // Built from the graph, so only its start destination counts as top level; setupAppbar on
        // the next step replaces it right away.
        appBarConfiguration = AppBarConfiguration(navController.graph,
            drawerLayout = null,
            fallbackOnNavigateUpListener = {
                false
            }
        )

        setupAppbar()

        // Null adds no extra id, so the six fixed root screens get no Up arrow; CountriesFragment
        // is not in that set and so shows one.
        attachToolbarToNavController(null)

        // Registers the listener that updates the toolbar, action bar and bottom bar on every
        // later destination change.
        visibilityNavElements(navController)

        val bnv = binding.mainBottomNavigationView
        // setupWithNavController keeps the checked tab in sync with the current destination; the
        // listener set next replaces its item-selected handler, so tab taps navigate only through
        // the code below.
        bnv.setupWithNavController(navController)
        bnv.setOnItemSelectedListener(object : NavigationBarView.OnItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {

                when (item.itemId) {
                    R.id.MainNewFragment -> {
                        // Tapping the main tab while already on it toggles the bottom sheet
                        // instead of navigating, choosing collapse or expand from the shared flag.
                        // This expects the nav host's first child fragment to be the
                        // MainNewFragment.
                        if (navController.currentDestination != null && navController.currentDestination!!.id == R.id.MainNewFragment) {
                            if (AppPreferences.isBottomSheetExpanded) {
                                (navHostFragment.childFragmentManager.fragments[0] as MainNewFragment).collapseBottomSheet()
                            } else {
                                (navHostFragment.childFragmentManager.fragments[0] as MainNewFragment).expandBottomSheet()
                            }
                        }  else {
                            // From any other screen the tap navigates to the main screen, pushing
                            // a new back-stack entry.
                            navController.navigate(R.id.MainNewFragment)
                        }
                        return true
                    }
                    R.id.SearchFragment -> {
                        navController.navigate(R.id.SearchFragment)
                        return true
                    }
                    R.id.ProfileFragment -> {
                        navController.navigate(R.id.ProfileFragment)
                        return true
                    }
                }
                // Returning false for any other id keeps that item from being shown as selected.
                return false
            }
        })

        // Tapping the location toolbar first collapses the sheet when on the main screen, then
        // opens the country picker with editMode 1.
        mainToolbarView?.setOnClickListener {
            if (navController.currentDestination != null && navController.currentDestination!!.id == R.id.MainNewFragment) {
                (navHostFragment.childFragmentManager.fragments[0] as MainNewFragment).collapseBottomSheet()
            }
            val bundle = bundleOf("editMode" to 1)
            navController.navigate(R.id.action_to_CountriesFragment, bundle)
        }

        // After the first run, random places or a saved latitude show the saved address, and an
        // empty latitude shows "Flexible". On the first run the empty title makes
        // setMainToolbarTitle fall back to its default title and the plain pin.
        if (!AppPreferences.isFirstRun) {
            var address_msg = ""
            if (AppPreferences.isRandomPlaces) {
                address_msg = AppPreferences.myAddress
            } else if (AppPreferences.myLat == "") {
                address_msg = "Flexible"

            } else {
                address_msg = AppPreferences.myAddress

            }

            setMainToolbarTitle(address_msg)

        } else {
            setMainToolbarTitle("")

        }

        // Runs last, so navController is already set before a dynamic link can navigate to the
        // place dialog.
        openMenuFromLinkFirebase()

    }

    /**
     * An empty flag name hides the flag image and shows the plain pin. Any other value is appended
     * to the country image path, then loaded with Glide, cached on disk and faded in.
     * setMainToolbarTitle also switches to the plain pin when the title is blank.
     */
    fun changePinIcon(flag: String) {

        if (flag == "") {
            binding.activityPinPickLocation.visibility = View.GONE
            binding.activityPinPickLocation2.visibility = View.VISIBLE
        } else {
            binding.activityPinPickLocation.visibility = View.VISIBLE
            binding.activityPinPickLocation2.visibility = View.GONE

            val url = Links.protocolRelease.link + Links.domainNameRelease.link + "/DynamicImages/Countries/" + flag
            Log.e("linkkk", url)

            Glide.with(this)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.activityPinPickLocation)

        }
    }

    private fun openMenuFromLinkFirebase() {

        // getDynamicLink resolves the link from the launching intent asynchronously; listeners
        // passed this activity are removed when it stops.
        val dynamicLinkData = Firebase.dynamicLinks.getDynamicLink(intent)
        dynamicLinkData.addOnSuccessListener(this, OnSuccessListener { pendingDynamicLinkData ->
            // Get deep link from result (may be null if no link is found)
            if (pendingDynamicLinkData != null) {
                val deepLink: Uri? = pendingDynamicLinkData.link

                // The whole link string is URL-decoded before parsing, so query parameters carried
                // in an encoded inner URL become readable by getQueryParameter.
                Log.e("TAG", "==> $deepLink")

                // parsing uri path
                val uri = Uri.parse(
                    URLDecoder.decode(
                        deepLink.toString(),
                        "UTF-8"
                    )
                )

                // getBooleanQueryParameter is false when the parameter is missing or its value is
                // "false" or "0", so here it acts as a presence test before the raw value is
                // taken. Example: ?type=place&id=42 yields tag "place" and id "42".
                val tag =
                    if (uri != null && uri.getBooleanQueryParameter("type", false)) {
                        "${uri.getQueryParameter("type")}"
                    } else {
                        ""
                    }
                // The id gets the same check, so a missing id or an id of "0" falls back to "0",
                // which the check below rejects, as it does an id that is not a number.
                val id =
                    if (uri != null && uri.getBooleanQueryParameter("id", false)) {
                        "${uri.getQueryParameter("id")}"
                    } else {
                        "0"
                    }

                GlobalFun.print(tag)
                GlobalFun.print(id)



                // Only a positive numeric id with type "place" opens the place dialog. Id "abc"
                // gives null from toIntOrNull, becomes 0 and is ignored, as is any other type.
                if ((id.toIntOrNull() ?: 0) > 0 && tag.trim() == "place") {
                    val bundle = bundleOf("placeID" to id.toInt())
                    navController.navigate(R.id.action_to_PlaceDetailsDialog, bundle)

                }
            }
        }).addOnFailureListener(this) { e ->
            // this will called when something goes wrong to get data from firebase
            Toast.makeText(applicationContext, e.toString(), Toast.LENGTH_LONG).show()
            // A failed lookup shows the error text in a long toast and logs it; no navigation
            // happens.
            Log.w("TAG", "getDynamicLink:onFailure", e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared expanded flag so its value is not carried into the next MainActivity
        // instance.
        AppPreferences.isBottomSheetExpanded = false

    }


    /**
     * Pops to the previous destination unless the current one is top level in the last assigned
     * configuration; otherwise the default Up handling runs.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration) ||
                super.onSupportNavigateUp()
    }


    private fun visibilityNavElements(navController: NavController) {
        // Order matters: setToolbarTitle sets visibility and text, setCenteredToolbarTitle may
        // then overwrite the text, and setUpActionBar shows or hides the bar. Only the five listed
        // screens keep the bottom bar; every other destination hides it.
        navController.addOnDestinationChangedListener { _, nd: NavDestination, _ ->

            setToolbarTitle(nd.id)
            setCenteredToolbarTitle(nd.id)
            setUpActionBar(nd.id)

            when (nd.id) {
                R.id.LocationFragment -> showBottomNavigation()
                R.id.MainFragment -> showBottomNavigation()
                R.id.MainNewFragment -> showBottomNavigation()
                R.id.ProfileFragment -> showBottomNavigation()
                R.id.SearchFragment -> showBottomNavigation()
                else -> hideBottomNavigation()
            }

        }
    }

    /**
     * Each listed destination picks which of three title views shows (location toolbar, profile
     * toolbar or plain title), the plain title's text and the elevation. Destinations not listed
     * keep whatever the previous screen set.
     */
    private fun setToolbarTitle(currentFragmentId: Int) {

        when (currentFragmentId) {
            R.id.AboutFragment -> {
                binding.mainToolbarView.visibility = View.GONE
                binding.profileToolbarView.visibility = View.GONE
                binding.mainToolbarTitleTv.visibility = View.VISIBLE
                binding.mainToolbarTitleTv.text = ""
                showAppBarElevation()

            }
            R.id.BasicInfoFragment -> {
                binding.mainToolbarView.visibility = View.GONE
                binding.profileToolbarView.visibility = View.GONE
                binding.mainToolbarTitleTv.visibility = View.VISIBLE
                binding.mainToolbarTitleTv.text = resources.getString(R.string.add_my_place)
                showAppBarElevation()
            }
            R.id.ContactFragment, R.id.PlaceDetailsFragment -> {
                binding.mainToolbarView.visibility = View.GONE
                binding.profileToolbarView.visibility = View.GONE
                binding.mainToolbarTitleTv.visibility = View.VISIBLE
                binding.mainToolbarTitleTv.text = ""
                showAppBarElevation()
            }
            R.id.CountriesFragment -> {
                binding.mainToolbarView.visibility = View.GONE
                binding.profileToolbarView.visibility = View.GONE
                binding.mainToolbarTitleTv.visibility = View.VISIBLE
                binding.mainToolbarTitleTv.text = "Select a Country"
                hideAppBarElevation()
            }
            R.id.CreatePostFragment -> {
                binding.mainToolbarView.visibility = View.GONE
                binding.profileToolbarView.visibility = View.GONE
                binding.mainToolbarTitleTv.visibility = View.VISIBLE
                binding.mainToolbarTitleTv.text = resources.getString(R.string.add_my_place)
                showAppBarElevation()
            }
            R.id.EditProfileFragment -> {
                binding.mainToolbarView.visibility = View.GONE
                binding.profileToolbarView.visibility = View.GONE
                binding.mainToolbarTitleTv.visibility = View.VISIBLE
                binding.mainToolbarTitleTv.text = "Edit Profile"
                hideAppBarElevation()
            }
            R.id.FavoriteMapFragment -> {
                binding.mainToolbarView.visibility = View.GONE
                binding.profileToolbarView.visibility = View.GONE
                binding.mainToolbarTitleTv.visibility = View.VISIBLE
                binding.mainToolbarTitleTv.text = "Favorite Places"
                hideAppBarElevation()
            }
            R.id.FavoritePlacesFragment -> {
                binding.mainToolbarView.visibility = View.GONE
                binding.profileToolbarView.visibility = View.GONE
                binding.mainToolbarTitleTv.visibility = View.VISIBLE
                binding.mainToolbarTitleTv.text = resources.getString(R.string.settings_favorite_places)
                hideAppBarElevation()
            }
            R.id.InstaWebViewFragment -> {
                binding.mainToolbarView.visibility = View.GONE
                binding.profileToolbarView.visibility = View.GONE
                binding.mainToolbarTitleTv.visibility = View.VISIBLE
                binding.mainToolbarTitleTv.text = resources.getString(R.string.insta_text)
                showAppBarElevation()

            }
            // LocationFragment, MainFragment and MainNewFragment show the clickable location
            // toolbar instead of the plain title, with no elevation.
            R.id.LocationFragment -> {
                binding.mainToolbarView.visibility = View.VISIBLE
                binding.profileToolbarView.visibility = View.GONE
                binding.mainToolbarTitleTv.visibility = View.GONE
                hideAppBarElevation()
            }
            R.id.MainFragment -> {
                binding.mainToolbarView.visibility = View.VISIBLE
                binding.profileToolbarView.visibility = View.GONE
                binding.mainToolbarTitleTv.visibility = View.GONE
                hideAppBarElevation()
            }
            R.id.MainNewFragment -> {
                binding.mainToolbarView.visibility = View.VISIBLE
                binding.profileToolbarView.visibility = View.GONE
                binding.mainToolbarTitleTv.visibility = View.GONE
                hideAppBarElevation()
            }
            R.id.PickupLocationFragment -> {
                binding.mainToolbarView.visibility = View.GONE
                binding.profileToolbarView.visibility = View.GONE
                binding.mainToolbarTitleTv.visibility = View.VISIBLE
                binding.mainToolbarTitleTv.text = resources.getString(R.string.select_location)
                showAppBarElevation()
            }
            // The profile toolbar's text comes from setPageTitle.
            R.id.ProfileFragment -> {
                binding.profileToolbarView.visibility = View.VISIBLE
                binding.mainToolbarView.visibility = View.GONE
                binding.mainToolbarTitleTv.visibility = View.GONE
                hideAppBarElevation()
            }
            R.id.SearchFragment -> {
                binding.mainToolbarView.visibility = View.GONE
                binding.profileToolbarView.visibility = View.GONE
                binding.mainToolbarTitleTv.visibility = View.VISIBLE
                binding.mainToolbarTitleTv.text = resources.getString(R.string.search)
                hideAppBarElevation()
            }
            R.id.SelectYourLocationFragment -> {
                binding.mainToolbarView.visibility = View.GONE
                binding.profileToolbarView.visibility = View.GONE
                binding.mainToolbarTitleTv.visibility = View.VISIBLE
                binding.mainToolbarTitleTv.text = resources.getString(R.string.add_my_place)
                showAppBarElevation()
            }
            R.id.TermsFragment -> {
                binding.mainToolbarView.visibility = View.GONE
                binding.profileToolbarView.visibility = View.GONE
                binding.mainToolbarTitleTv.visibility = View.VISIBLE
                binding.mainToolbarTitleTv.text = resources.getString(R.string.add_my_place)
                showAppBarElevation()
            }
        }
    }


    /**
     * Shows or hides the support action bar per destination, and unlisted destinations keep the
     * previous visibility. Every pageUnderAppBar call here passes true, which gives a white app
     * bar.
     */
    private fun setUpActionBar(destinationId: Int) {
        when (destinationId) {

            R.id.AboutFragment -> {
                showActionBar()
                pageUnderAppBar(true)
            }
            R.id.ChangePasswordFragment -> {
                hideActionBar()

            }
            R.id.CheckVerificationCodeFragment -> {
                hideActionBar()

            }
            R.id.ContactFragment -> {
                showActionBar()
                pageUnderAppBar(true)
            }
            R.id.LocationFragment -> {
                showActionBar()
                pageUnderAppBar(true)
            }
            R.id.LoginEmailFragment -> hideActionBar()
            R.id.LoginFragment -> hideActionBar()
            R.id.MainFragment -> {
                showActionBar()
                pageUnderAppBar(true)
            }
            R.id.MainNewFragment -> {
                showActionBar()
                pageUnderAppBar(true)
            }
            R.id.ProfileFragment -> {
                // A member id above zero shows the bar; zero or below hides it.
                if (AppPreferences.memberID > 0) {
                    showActionBar()

                } else {
                    hideActionBar()

                }
                pageUnderAppBar(true)
            }
            R.id.SearchFragment -> {
                showActionBar()
                pageUnderAppBar(true)
            }
            R.id.SendVerificationCodeFragment -> {
                hideActionBar()

            }
           }
    }

    /**
     * For these three destinations it sets the plain title to the add-my-place string, after
     * setToolbarTitle has already run for the same change.
     */
    private fun setCenteredToolbarTitle(currentFragmentId: Int) {
        if (currentFragmentId == R.id.BasicInfoFragment
            || currentFragmentId == R.id.SelectYourLocationFragment || currentFragmentId == R.id.TermsFragment) {
            binding.mainToolbarTitleTv.text = resources.getString(R.string.add_my_place)
        }
    }

    private fun hideBottomNavigation() {
        binding.mainBottomNavigationView.visibility = View.GONE
    }

    private fun showBottomNavigation() {
        binding.mainBottomNavigationView.visibility = View.VISIBLE
    }

    /**
     * Replaces the graph-based configuration with seven top-level ids, CountriesFragment among
     * them; attachToolbarToNavController then replaces this one as well.
     */
    private fun setupAppbar() {
        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.MainFragment,
                R.id.SearchFragment,
                R.id.ProfileFragment,
                R.id.LocationFragment,
                R.id.MainNewFragment,
                R.id.LoginFragment,
                R.id.CountriesFragment
            )
        )
    }

    /**
     * Rebuilds the Up-arrow rules from six fixed root ids plus the optional extra id, so the extra
     * id shows no Up arrow. Each call starts again from the fixed set: attach(X) gives seven
     * top-level ids, and a later attach(null) gives six again.
     */
    fun attachToolbarToNavController(hideBackArrowFragmentID: Int?) {
        val fragmentsIDs = mutableSetOf(R.id.MainFragment, R.id.SearchFragment,
            R.id.ProfileFragment, R.id.LocationFragment, R.id.MainNewFragment, R.id.LoginFragment)

        // If navController is not yet assigned, the same work is posted to the main thread to run
        // 500 ms later.
        if (!::navController.isInitialized) {
            Handler(Looper.getMainLooper()).postDelayed({

                setupDarkToolbar()
                if (hideBackArrowFragmentID != null) fragmentsIDs.add(hideBackArrowFragmentID)

                appBarConfiguration = AppBarConfiguration(
                    fragmentsIDs
                )
                setupActionBarWithNavController(navController, appBarConfiguration)
            }, 500)
        } else {
            setupDarkToolbar()
            if (hideBackArrowFragmentID != null) fragmentsIDs.add(hideBackArrowFragmentID)

            appBarConfiguration = AppBarConfiguration(
                fragmentsIDs
            )
            setupActionBarWithNavController(navController, appBarConfiguration)
        }
    }

    /**
     * A blank or whitespace-only title switches to the plain pin and shows a fixed default title.
     * Any other title is shown as given and leaves the pin as changePinIcon set it.
     */
    fun setMainToolbarTitle(title: String) {

        if (title.trim() == "") {
            binding.activityPinPickLocation.visibility = View.GONE
            binding.activityPinPickLocation2.visibility = View.VISIBLE
            binding.toolbarTitleTv.text = "Piscover"

        } else {
            binding.toolbarTitleTv.text = title
        }

    }

    /**
     * Sets the profile toolbar's text, which is visible only on ProfileFragment.
     */
    fun setPageTitle(title: String) {
        binding.profileTitleTv.text = title
    }

    /**
     * Invalidating makes the system call onCreateOptionsMenu again, which refreshes
     * searchMenuItem.
     */
    fun refreshOptionsMenu() {
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)

        searchMenuItem = menu.findItem(R.id.action_search)

        return true
    }

    /**
     * action_edit and action_save return false, leaving the event to the fragments' own menu
     * handling. The navigating items call super afterward and return its result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            R.id.action_edit -> false
            R.id.action_edit_profile -> {
                navController.navigate(R.id.EditProfileFragment)
                super.onOptionsItemSelected(item)
            }
            R.id.action_save -> false
            R.id.action_logout -> {
                // Logout clears saved preferences, signs out of Firebase and Facebook, then opens
                // the email login screen.
                AppPreferences.resetPreferences()
              
                FirebaseAuth.getInstance().signOut()
                LoginManager.getInstance().logOut()
                navController.navigate(R.id.LoginEmailFragment)

                super.onOptionsItemSelected(item)
            }
            R.id.action_search -> {
                val bundle = Bundle()


                // Searching from either favorites screen passes onlyFavorite 1, and from anywhere
                // else 0; currentDestination must be non-null here.
                if (navController.currentDestination!!.id == R.id.FavoritePlacesFragment
                    || navController.currentDestination!!.id == R.id.FavoriteMapFragment) {
                    bundle.putInt(
                        "onlyFavorite",
                        1
                    )
                } else {
                    bundle.putInt(
                        "onlyFavorite",
                        0
                    )
                }
                navController.navigate(
                    R.id.SearchFragment,
                    bundle
                )

                super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun hideActionBar() {
        supportActionBar?.hide()
    }

    private fun showActionBar() {
        supportActionBar?.show()
    }

    /**
     * Elevation is set on both the AppBarLayout and the support action bar so neither keeps a
     * shadow; showAppBarElevation sets 10 on both.
     */
    fun hideAppBarElevation() {
        binding.activityMainAppbarLayout.elevation = 0F
        supportActionBar?.setElevation(0F)
    }

    fun showAppBarElevation() {
        binding.activityMainAppbarLayout.elevation = 10F
        supportActionBar?.setElevation(10F)

    }

    /**
     * True gives the app bar a white background, false a transparent one.
     */
    private fun pageUnderAppBar(isUnder: Boolean) {
        if (!isUnder) {
            binding.activityMainAppbarLayout.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.transparent
                )
            )
        } else {
            binding.activityMainAppbarLayout.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
        }
    }

    fun hideToolbarOnScroll(enabled: Boolean) {
        // No-op.
    }

    /**
     * Sets the default locale and updates the resources configuration in place, so strings loaded
     * afterward use the new language. Passing recreate true rebuilds the activity so the current
     * views reload their text.
     */
    fun changeAppLanguage(lang: String, recreate: Boolean) {
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val configuration = resources.configuration
        configuration.setLocale(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            @Suppress("DEPRECATION")
            createConfigurationContext(configuration)
        }
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)

        if (recreate) recreate()
    }

    /**
     * Every toolbar setup goes through here, so the binding's toolbar is the support action bar
     * before NavigationUI attaches to it.
     */
    private fun setupDarkToolbar() {
        setSupportActionBar(binding.activityMainToolbar)
    }

    /**
     * Every touch on any view hides the soft keyboard when some view holds focus, then dispatches
     * the event as usual, so the touch still reaches its target.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (currentFocus != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * On the main or login screen, back must be pressed twice within three seconds to finish. The
     * first press shows a toast and sets exit, and a delayed task clears it after 3000 ms.
     * Example: presses at 0 s and 2 s exit, while presses at 0 s and 4 s only show the toast
     * twice. Elsewhere back works normally.
     */
    override fun onBackPressed() {

        if (navController.currentDestination!!.id == R.id.MainNewFragment
            || navController.currentDestination!!.id == R.id.LoginFragment) {
            if (exit) {
                finish()
            } else {
                Toast.makeText(this, "Press Back again to exit.", Toast.LENGTH_SHORT).show()
                exit = true
                Handler(Looper.getMainLooper()).postDelayed({ exit = false }, 3 * 1000)
            }
        } else {
            super.onBackPressed()
        }
    }

}
