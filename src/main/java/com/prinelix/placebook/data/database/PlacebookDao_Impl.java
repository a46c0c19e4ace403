/*
 * Maps the app's entities to SQLite rows and back for the PlacebookDao interface. Writes go
 * through insertion adapters, update adapters or shared prepared statements. Each is built once in
 * the constructor and reused on every call. Every write runs in its own transaction, which commits
 * only when all its steps finish and rolls back on any exception. Reads borrow a pooled query,
 * bind their arguments, walk the cursor and turn rows into entities with the cursor converters at
 * the bottom. The static bind helpers fill placeholders by position, so they must match the INSERT
 * and UPDATE column lists, while the converters find columns by name.
 */
package com.prinelix.placebook.data.database;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.prinelix.placebook.data.model.AboutInfo;
import com.prinelix.placebook.data.model.Category;
import com.prinelix.placebook.data.model.ContactInfo;
import com.prinelix.placebook.data.model.Country;
import com.prinelix.placebook.data.model.CreatePostInfo;
import com.prinelix.placebook.data.model.MyFavoritePlaces;
import com.prinelix.placebook.data.model.NbViews;
import com.prinelix.placebook.data.model.Order;
import com.prinelix.placebook.data.model.Place;
import com.prinelix.placebook.data.model.PlacesMedia;
import com.prinelix.placebook.data.model.Plan;
import com.prinelix.placebook.data.model.Terms;
import com.prinelix.placebook.data.model.User;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's DAO implementation, written in the form Room 2.4 generates. The statements run against the
 * schema PlacebookDatabase_Impl creates (tables named after the entities, columns as declared
 * there); every value is bound as a parameter. A single-row query returns null when no row matches.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlacebookDao_Impl implements PlacebookDao {
  // The database every statement and query runs against. Each write method brackets its work with
  // this object's beginTransaction and endTransaction.
  private final RoomDatabase __db;

  // An insertion adapter keeps its INSERT text and a compiled statement for reuse. Its insert call
  // binds one entity through the matching static bind helper and executes the statement.
  private final EntityInsertionAdapter<Place> __insertionAdapterOfPlace;

  // Replacing insert for media rows, used only by addPlacesMedia.
  private final EntityInsertionAdapter<PlacesMedia> __insertionAdapterOfPlacesMedia;

  // Aborting variant used by addFavoritePlace. A key conflict throws here instead of replacing the
  // row, unlike the adapter declared two fields below.
  private final EntityInsertionAdapter<MyFavoritePlaces> __insertionAdapterOfMyFavoritePlaces_1;

  // Replacing insert for users. It shares __bindUser with the User update adapter.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Replacing variant used by addPlaceToFavorite. A conflicting favorite row is deleted and the
  // new row is written in its place.
  private final EntityInsertionAdapter<MyFavoritePlaces> __insertionAdapterOfMyFavoritePlaces;

  // Replacing insert for view counts, used by addPlaceViews.
  private final EntityInsertionAdapter<NbViews> __insertionAdapterOfNbViews;

  private final EntityInsertionAdapter<Country> __insertionAdapterOfCountry;

  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  private final EntityInsertionAdapter<AboutInfo> __insertionAdapterOfAboutInfo;

  private final EntityInsertionAdapter<ContactInfo> __insertionAdapterOfContactInfo;

  private final EntityInsertionAdapter<Terms> __insertionAdapterOfTerms;

  private final EntityInsertionAdapter<Order> __insertionAdapterOfOrder;

  private final EntityInsertionAdapter<Plan> __insertionAdapterOfPlan;

  private final EntityInsertionAdapter<CreatePostInfo> __insertionAdapterOfCreatePostInfo;

  // Update adapters bind every column for the SET list, then bind the key values for WHERE. Their
  // handle call returns how many rows the UPDATE changed.
  private final EntityDeletionOrUpdateAdapter<Place> __updateAdapterOfPlace;

  // Updates a user by ID only. updateUser returns its changed-row count to the caller.
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // Shared statements hold fixed SQL for the writes that take no entity. acquire hands out a
  // compiled statement, and release returns it for the next call to reuse.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMyFavoritePlaces;

  // This pair always runs together in addPlaceToFavorite2. The first statement inserts the
  // favorite row, and the _1 statement marks the matching Place row.
  private final SharedSQLiteStatement __preparedStmtOfAddPlaceToFavorite2;

  private final SharedSQLiteStatement __preparedStmtOfAddPlaceToFavorite2_1;

  // Deletes favorite rows by PlaceID and never touches the Place table.
  private final SharedSQLiteStatement __preparedStmtOfRemovePlaceFromFavorite;

  // Used by removePlaceFromFavorite2. Its SQL inverts isFavorite rather than setting it to 0.
  private final SharedSQLiteStatement __preparedStmtOfRemovePlaceFromFavorite2;

  // Empties the whole NbViews table, used by deletePlaceViews.
  private final SharedSQLiteStatement __preparedStmtOfDeletePlaceViews;

  // Only builds the adapters and statement holders. No SQL runs and the database is not touched
  // until a DAO method is called.
  public PlacebookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlace = new EntityInsertionAdapter<Place>(__db) {
      @Override
      public String createQuery() {
        // Lists 39 columns, matched by position to __bindPlace indexes 1 to 39. With OR REPLACE,
        // an existing row that clashes on a unique key is removed and the new row takes its place
        // instead of the insert failing.
        return "INSERT OR REPLACE INTO `Place` (`ID`,`Language`,`Title`,`Subtitle`,`LongDescription`,`Thumbnail`,`Instagram`,`Phone`,`Website`,`Longitude`,`Latitude`,`CountryID`,`CategoryID`,`City`,`Street`,`isApproved`,`ApprovedBy`,`LastApprovalDate`,`UnApprovalDate`,`DisapprovalReason`,`UnApprovedby`,`Viewed`,`Priority`,`Active`,`CreatedBy`,`CreationDate`,`ModificationDate`,`ModifiedBy`,`Deleted`,`DeletedBy`,`DeletedDate`,`PostsType`,`CountryTitle`,`createdByUserType`,`Country`,`isFavorite`,`categoryIcon`,`distance`,`Rating`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Place value) {
        // The update adapter uses the same helper, so insert and update bindings always stay in
        // step for positions 1 to 39.
        __bindPlace(stmt, value);
      }
    };
    this.__insertionAdapterOfPlacesMedia = new EntityInsertionAdapter<PlacesMedia>(__db) {
      @Override
      public String createQuery() {
        // Eight columns bound by __bindPlacesMedia. Re-adding a media item whose key already
        // exists overwrites that row rather than failing.
        return "INSERT OR REPLACE INTO `PlacesMedia` (`ID`,`RecordID`,`Picture`,`Active`,`Priority`,`myImageUri`,`FileSize`,`Thumbnail`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlacesMedia value) {
        __bindPlacesMedia(stmt, value);
      }
    };
    this.__insertionAdapterOfMyFavoritePlaces_1 = new EntityInsertionAdapter<MyFavoritePlaces>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a duplicate key stops this statement with a constraint error. The surrounding
        // transaction in addFavoritePlace is then rolled back and the exception reaches the
        // caller.
        return "INSERT OR ABORT INTO `MyFavoritePlaces` (`ID`,`PlaceID`,`CreationDate`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyFavoritePlaces value) {
        __bindMyFavoritePlaces(stmt, value);
      }
    };
    // Writes every User column in one statement, with NULL for any field the object leaves unset.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Lists 24 columns, bound by __bindUser. The User update reuses that helper for its SET
        // list.
        return "INSERT OR REPLACE INTO `User` (`ID`,`CountryID`,`FullName`,`UserId`,`Type`,`Email`,`AppleID`,`GoogleID`,`FacebookID`,`DeviceID`,`Password`,`Status`,`Active`,`Mobile`,`ProfilePicture`,`verifyKey`,`verifyKeyPassword`,`CreationDate`,`ModificationDate`,`Deleted`,`DeletedBy`,`DeletedDate`,`CountryName`,`Country`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        __bindUser(stmt, value);
      }
    };
    this.__insertionAdapterOfMyFavoritePlaces = new EntityInsertionAdapter<MyFavoritePlaces>(__db) {
      @Override
      public String createQuery() {
        // Same three columns and same bind helper as the aborting variant. Only the conflict rule
        // differs, so a clash replaces the existing row here.
        return "INSERT OR REPLACE INTO `MyFavoritePlaces` (`ID`,`PlaceID`,`CreationDate`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyFavoritePlaces value) {
        __bindMyFavoritePlaces(stmt, value);
      }
    };
    this.__insertionAdapterOfNbViews = new EntityInsertionAdapter<NbViews>(__db) {
      @Override
      public String createQuery() {
        // Views comes first and PlaceID second, matching __bindNbViews. That helper binds both as
        // plain numbers with no NULL case.
        return "INSERT OR REPLACE INTO `NbViews` (`Views`,`PlaceID`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NbViews value) {
        __bindNbViews(stmt, value);
      }
    };
    this.__insertionAdapterOfCountry = new EntityInsertionAdapter<Country>(__db) {
      @Override
      public String createQuery() {
        // Fourteen columns. __bindCountry stores isCountryChecked as 1 or 0, and Latitude,
        // Longitude and Flag as text.
        return "INSERT OR REPLACE INTO `Country` (`ID`,`Language`,`Title`,`CountryCode`,`Active`,`CreationDate`,`ModificationDate`,`isCountryChecked`,`Deleted`,`DeletedBy`,`DeletedDate`,`Latitude`,`Longitude`,`Flag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Country value) {
        __bindCountry(stmt, value);
      }
    };
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // isSelected is the last of 14 columns. It is a Boolean written as 1 or 0 and read back as
        // true for any non-zero value.
        return "INSERT OR REPLACE INTO `Category` (`ID`,`Language`,`Title`,`Icon`,`Priority`,`Active`,`CreatedBy`,`CreationDate`,`ModificationDate`,`ModifiedBy`,`Deleted`,`DeletedBy`,`DeletedDate`,`isSelected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        __bindCategory(stmt, value);
      }
    };
    this.__insertionAdapterOfAboutInfo = new EntityInsertionAdapter<AboutInfo>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns bound in order by __bindAboutInfo. A second insert with a clashing key
        // replaces the first row.
        return "INSERT OR REPLACE INTO `AboutInfo` (`ID`,`Language`,`PresentationPicture`,`Section1Title`,`Section1Description`,`Section2Title`,`Section2Description`,`CreatedBy`,`CreationDate`,`ModificationDate`,`ModifiedBy`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AboutInfo value) {
        __bindAboutInfo(stmt, value);
      }
    };
    this.__insertionAdapterOfContactInfo = new EntityInsertionAdapter<ContactInfo>(__db) {
      @Override
      public String createQuery() {
        // Thirteen columns. CreationDate comes before CreatedBy in this list, and
        // __bindContactInfo follows that order at positions 10 and 11.
        return "INSERT OR REPLACE INTO `ContactInfo` (`ID`,`Language`,`Section1Title`,`Section1Description`,`Address`,`Email`,`Telephone`,`Section2Title`,`Section2Description`,`CreationDate`,`CreatedBy`,`ModificationDate`,`ModifiedBy`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactInfo value) {
        __bindContactInfo(stmt, value);
      }
    };
    this.__insertionAdapterOfTerms = new EntityInsertionAdapter<Terms>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns, bound by __bindTerms at positions 1 to 11 in exactly this order.
        return "INSERT OR REPLACE INTO `Terms` (`ID`,`Language`,`Title`,`Description`,`CreatedBy`,`CreationDate`,`ModificationDate`,`ModifiedBy`,`Deleted`,`DeletedBy`,`DeletedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Terms value) {
        __bindTerms(stmt, value);
      }
    };
    this.__insertionAdapterOfOrder = new EntityInsertionAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // Order is an SQL keyword, so this statement only parses because the table name is wrapped
        // in backticks.
        return "INSERT OR REPLACE INTO `Order` (`ID`,`HID`,`PlanID`,`PlaceID`,`CreationDate`,`ExpiryDate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        __bindOrder(stmt, value);
      }
    };
    this.__insertionAdapterOfPlan = new EntityInsertionAdapter<Plan>(__db) {
      @Override
      public String createQuery() {
        // Fifteen columns. __bindPlan writes Price as text and isSelected as 1 or 0.
        return "INSERT OR REPLACE INTO `Plan` (`ID`,`Language`,`Title`,`Price`,`MonthsDuration`,`Priority`,`Active`,`CreatedBy`,`CreationDate`,`ModificationDate`,`ModifiedBy`,`Deleted`,`DeletedBy`,`DeletedDate`,`isSelected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Plan value) {
        __bindPlan(stmt, value);
      }
    };
    this.__insertionAdapterOfCreatePostInfo = new EntityInsertionAdapter<CreatePostInfo>(__db) {
      @Override
      public String createQuery() {
        // Eight columns. ID and Language are always bound as numbers, and every other field may be
        // NULL.
        return "INSERT OR REPLACE INTO `CreatePostInfo` (`ID`,`Language`,`Section1Title`,`Section1Description`,`CreatedBy`,`CreationDate`,`ModificationDate`,`ModifiedBy`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreatePostInfo value) {
        __bindCreatePostInfo(stmt, value);
      }
    };
    this.__updateAdapterOfPlace = new EntityDeletionOrUpdateAdapter<Place>(__db) {
      @Override
      public String createQuery() {
        // There are 41 placeholders: 39 in SET, then ID and Language in WHERE. A row changes only
        // when both keys match the object's own values. OR REPLACE lets the write succeed even if
        // the new values clash with another row's unique key, by removing that other row.
        return "UPDATE OR REPLACE `Place` SET `ID` = ?,`Language` = ?,`Title` = ?,`Subtitle` = ?,`LongDescription` = ?,`Thumbnail` = ?,`Instagram` = ?,`Phone` = ?,`Website` = ?,`Longitude` = ?,`Latitude` = ?,`CountryID` = ?,`CategoryID` = ?,`City` = ?,`Street` = ?,`isApproved` = ?,`ApprovedBy` = ?,`LastApprovalDate` = ?,`UnApprovalDate` = ?,`DisapprovalReason` = ?,`UnApprovedby` = ?,`Viewed` = ?,`Priority` = ?,`Active` = ?,`CreatedBy` = ?,`CreationDate` = ?,`ModificationDate` = ?,`ModifiedBy` = ?,`Deleted` = ?,`DeletedBy` = ?,`DeletedDate` = ?,`PostsType` = ?,`CountryTitle` = ?,`createdByUserType` = ?,`Country` = ?,`isFavorite` = ?,`categoryIcon` = ?,`distance` = ?,`Rating` = ? WHERE `ID` = ? AND `Language` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Place value) {
        // Fills the SET placeholders 1 to 39 first. The WHERE values must follow at 40 and 41, or
        // they would overwrite SET slots.
        __bindPlace(stmt, value);
        // WHERE uses the same ID and Language that SET rewrites. For example, a Place with ID 7
        // and Language 2 updates only the row keyed 7/2 and leaves those two keys unchanged.
        stmt.bindLong(40, value.getID());
        stmt.bindLong(41, value.getLanguage());
      }
    };
    // Matches a user by ID alone, unlike the Place update, which also needs Language.
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // There are 25 placeholders: 24 in SET, and the 25th is the WHERE ID.
        return "UPDATE OR REPLACE `User` SET `ID` = ?,`CountryID` = ?,`FullName` = ?,`UserId` = ?,`Type` = ?,`Email` = ?,`AppleID` = ?,`GoogleID` = ?,`FacebookID` = ?,`DeviceID` = ?,`Password` = ?,`Status` = ?,`Active` = ?,`Mobile` = ?,`ProfilePicture` = ?,`verifyKey` = ?,`verifyKeyPassword` = ?,`CreationDate` = ?,`ModificationDate` = ?,`Deleted` = ?,`DeletedBy` = ?,`DeletedDate` = ?,`CountryName` = ?,`Country` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        __bindUser(stmt, value);
        // Matches on the object's own ID. A User whose ID is not in the table updates nothing, and
        // handle returns 0.
        stmt.bindLong(25, value.getID());
      }
    };
    this.__preparedStmtOfDeleteMyFavoritePlaces = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it clears every favorite row at once.
        final String _query = "DELETE FROM MyFavoritePlaces";
        return _query;
      }
    };
    this.__preparedStmtOfAddPlaceToFavorite2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only PlaceID is supplied, so ID and CreationDate take whatever the table assigns. OR
        // IGNORE skips a conflicting insert silently, so this statement never fails on a
        // duplicate.
        final String _query = "INSERT OR IGNORE INTO MyFavoritePlaces (PlaceID) VALUES (?)";
        return _query;
      }
    };
    // The dialog shows Place.isFavorite, which removePlaceFromFavorite2 flips: adding sets it.
    this.__preparedStmtOfAddPlaceToFavorite2_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag to 1 whatever its previous value, so repeated calls leave it at 1. A
        // placeId with no Place row changes nothing.
        final String _query = "UPDATE Place SET isFavorite = 1 WHERE ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemovePlaceFromFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every favorite row for that place, however many there are. Place.isFavorite is
        // left alone.
        final String _query = "DELETE FROM MyFavoritePlaces WHERE PlaceID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemovePlaceFromFavorite2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // NOT turns 0 into 1 and any non-zero value into 0, while NULL stays NULL. Calling it
        // twice on a 0 or 1 value restores the original.
        final String _query = "UPDATE Place SET isFavorite = NOT isFavorite WHERE ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePlaceViews = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every NbViews row regardless of PlaceID.
        final String _query = "DELETE FROM NbViews";
        return _query;
      }
    };
  }

  @Override
  public void addPlace(final Place place) {
    // Fails fast when called from code already inside a suspending Room transaction. This blocking
    // method may not join such a transaction.
    __db.assertNotSuspendingTransaction();
    // Every blocking write uses this pattern: begin, do the work, then mark success.
    // endTransaction in finally commits only if success was marked, and otherwise rolls back.
    __db.beginTransaction();
    try {
      // Binds the Place through __bindPlace and runs the replacing insert. Any exception skips the
      // success mark, so the insert is undone and the exception reaches the caller.
      __insertionAdapterOfPlace.insert(place);
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, whether the insert succeeded or threw, so the transaction never stays open
      // after this method returns.
      __db.endTransaction();
    }
  }

  @Override
  public Object updatePlace(final Place place, final Continuation<? super Unit> continuation) {
    // The Continuation parameter and Object return make this the Java side of a suspend function.
    // CoroutinesRoom.execute runs the callable off the caller's thread, and the true flag asks for
    // Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A transaction is opened inside the callable as well. The handle call below therefore
        // commits or rolls back on its own.
        __db.beginTransaction();
        try {
          // Returns the changed-row count, which this method discards. An update that matches no
          // row completes without error.
          __updateAdapterOfPlace.handle(place);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE becomes the suspend function's result once the transaction has
          // committed.
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure. Without the success mark, it rolls the update back
          // before the exception resumes the caller.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public int updateUser(final User user) {
    __db.assertNotSuspendingTransaction();
    // Collects the changed-row count: 1 when a user with that ID exists, and 0 when none does.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
      // Returned inside the try, but the finally block still ends the transaction before the value
      // reaches the caller.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addPlacesMedia(final PlacesMedia media) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single replacing insert of one media row. The transaction makes it all-or-nothing even if
      // binding throws partway.
      __insertionAdapterOfPlacesMedia.insert(media);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addFavoritePlace(final MyFavoritePlaces myFavoritePlaces) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the aborting adapter. Adding a favorite whose key already exists throws and rolls
      // back, whereas addPlaceToFavorite would replace the row.
      __insertionAdapterOfMyFavoritePlaces_1.insert(myFavoritePlaces);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addUser(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replacing insert of all 24 User columns. Fields the object leaves null overwrite stored
      // values with NULL.
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addPlaceToFavorite(final MyFavoritePlaces myFavoritePlaces) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the replacing adapter, so a key clash overwrites the existing favorite row instead of
      // throwing.
      __insertionAdapterOfMyFavoritePlaces.insert(myFavoritePlaces);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addPlaceViews(final NbViews views) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes Views and PlaceID exactly as given. An existing row with a clashing key is
      // replaced, not added to.
      __insertionAdapterOfNbViews.insert(views);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCountry(final Country country) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Country, category, about, contact, terms, order, plan and create-post adds all share this
      // shape: one replacing insert inside its own transaction.
      __insertionAdapterOfCountry.insert(country);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCategory(final Category category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Category rows carry isSelected as 1, 0 or NULL, written by __bindCategory.
      __insertionAdapterOfCategory.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addAboutInfo(final AboutInfo aboutInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An AboutInfo with a clashing key overwrites the stored one, so reading by Language
      // afterwards sees the newer values.
      __insertionAdapterOfAboutInfo.insert(aboutInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addContactInfo(final ContactInfo contactInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Stores the CreatedBy field as text.
      __insertionAdapterOfContactInfo.insert(contactInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addTerms(final Terms terms) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Terms rows are written whole. Unset fields become NULL rather than keeping older values.
      __insertionAdapterOfTerms.insert(terms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addOrder(final Order order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts into the backticked Order table. Only ID and HID are always non-NULL.
      __insertionAdapterOfOrder.insert(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addPlan(final Plan plan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Plan rows keep Price as text and MonthsDuration as a number.
      __insertionAdapterOfPlan.insert(plan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCreatePostInfo(final CreatePostInfo createPostInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replacing insert for one CreatePostInfo row.
      __insertionAdapterOfCreatePostInfo.insert(createPostInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMyFavoritePlaces() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released only after it ends, so no other call
    // reuses this compiled statement mid-write.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMyFavoritePlaces.acquire();
    __db.beginTransaction();
    try {
      // Deletes all rows. The returned count is discarded, and an already empty table is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction even on failure, so the statement goes back for reuse.
      __preparedStmtOfDeleteMyFavoritePlaces.release(_stmt);
    }
  }

  @Override
  public void addPlaceToFavorite2(final int placeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddPlaceToFavorite2.acquire();
    // Both statements are held for the whole call and are released in finally in the same order
    // they were taken.
    final SupportSQLiteStatement _stmt_1 = __preparedStmtOfAddPlaceToFavorite2_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, placeId);
    // Each statement has a single placeholder, so the same index 1 carries placeId into both.
    _stmt_1.bindLong(_argIndex, placeId);
    // One transaction covers both writes. If the update throws, the inserted favorite row is
    // rolled back too.
    __db.beginTransaction();
    try {
      // Returns -1 when OR IGNORE skipped the row. The value is not checked, so the update below
      // runs either way.
      _stmt.executeInsert();
      // Runs even when no favorite row was added, so a place already listed still gets isFavorite
      // set to 1.
      _stmt_1.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddPlaceToFavorite2.release(_stmt);
      // Released last. A failure in either statement still returns both to their holders.
      __preparedStmtOfAddPlaceToFavorite2_1.release(_stmt_1);
    }
  }

  @Override
  public void removePlaceFromFavorite(final int placeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemovePlaceFromFavorite.acquire();
    int _argIndex = 1;
    // placeId is compared with MyFavoritePlaces.PlaceID, not with that table's ID column.
    _stmt.bindLong(_argIndex, placeId);
    __db.beginTransaction();
    try {
      // Zero matching rows is not an error. The method completes and the transaction commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemovePlaceFromFavorite.release(_stmt);
    }
  }

  @Override
  public void removePlaceFromFavorite2(final int placeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemovePlaceFromFavorite2.acquire();
    int _argIndex = 1;
    // placeId is compared with Place.ID and any Language matches, so every language row of that
    // place is flipped together.
    _stmt.bindLong(_argIndex, placeId);
    __db.beginTransaction();
    try {
      // Flips rather than clears: calling this on a place whose isFavorite is 0 sets it to 1.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemovePlaceFromFavorite2.release(_stmt);
    }
  }

  @Override
  public void deletePlaceViews() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlaceViews.acquire();
    __db.beginTransaction();
    try {
      // The deleted-row count is ignored. An empty table simply deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePlaceViews.release(_stmt);
    }
  }

  @Override
  public Place getSinglePlace(final int userId, final int placeId) {
    // The first argument is bound to ID and the second to Language, in that order.
    final String _sql = "SELECT * FROM `Place` WHERE ID = ? AND Language = ?";
    // Borrowed from Room's shared query pool with room for two arguments. The finally block must
    // release it, or the pool loses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, placeId);
    __db.assertNotSuspendingTransaction();
    // Blocking read on the calling thread. The assert just above is the only threading check made
    // here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Place _result;
      // moveToFirst is false on an empty cursor, which gives null. With several matches only the
      // first is converted, and without ORDER BY SQLite decides which row that is.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPrinelixPlacebookDataModelPlace(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on success and on failure
      // alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Place getMyPlaceIfApproved(final int userId, final int placeId) {
    // The first argument fills CreatedBy and the second Language. isApproved = 1 excludes NULL and
    // every other value. If one creator has several approved rows, only the first is returned.
    final String _sql = "SELECT * FROM `Place` WHERE CreatedBy = ? AND Language = ? AND isApproved = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, placeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Place _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPrinelixPlacebookDataModelPlace(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Place getMyPlace(final int userId, final int placeId) {
    // Same as getMyPlaceIfApproved without the isApproved filter: returns the first Place with
    // that CreatedBy and Language, or null.
    final String _sql = "SELECT * FROM `Place` WHERE CreatedBy = ? AND Language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, placeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Place _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPrinelixPlacebookDataModelPlace(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlacesMedia> getPlaceMedia(final int placeId) {
    // The place id is matched against RecordID, not ID, so all media rows of one place come back
    // together.
    final String _sql = "SELECT * FROM `PlacesMedia` WHERE RecordID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, placeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized from getCount. Zero rows give an empty list, never null.
      final List<PlacesMedia> _result = new ArrayList<PlacesMedia>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, in the order
      // SQLite returns them.
      while(_cursor.moveToNext()) {
        final PlacesMedia _item_1;
        _item_1 = __entityCursorConverter_comPrinelixPlacebookDataModelPlacesMedia(_cursor);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlacesMedia> getAllPlaceMedia() {
    // Returns every media row of every place, unfiltered. The pooled query takes zero arguments,
    // so nothing is bound.
    final String _sql = "SELECT * FROM `PlacesMedia`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PlacesMedia> _result = new ArrayList<PlacesMedia>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlacesMedia _item_1;
        _item_1 = __entityCursorConverter_comPrinelixPlacebookDataModelPlacesMedia(_cursor);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public User getSingleUser(final int userID) {
    // Matches only the ID column, with no Language filter. Returns null when no such user exists.
    final String _sql = "SELECT * FROM `User` WHERE ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final User _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPrinelixPlacebookDataModelUser(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MyFavoritePlaces> getAllMyFavoritePlaces() {
    // Reads every favorite row as stored, including rows whose ID or PlaceID is NULL, which become
    // null fields.
    final String _sql = "SELECT * FROM `MyFavoritePlaces`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MyFavoritePlaces> _result = new ArrayList<MyFavoritePlaces>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MyFavoritePlaces _item_1;
        _item_1 = __entityCursorConverter_comPrinelixPlacebookDataModelMyFavoritePlaces(_cursor);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Place> getAllFavPlaces(final int userId, final String searchQuery) {
    // The first argument is compared with Language. LIKE only matches through wildcards the caller
    // puts in the string: %caf% finds Cafe, and SQLite's LIKE ignores ASCII case by default.
    // isFavorite = 1 skips both 0 and NULL.
    final String _sql = "SELECT * FROM `Place` WHERE isFavorite = 1 AND Language = ? AND Title LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // A null search string binds NULL. Title LIKE NULL is never true, so the list comes back
    // empty.
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Place _item_1;
        _item_1 = __entityCursorConverter_comPrinelixPlacebookDataModelPlace(_cursor);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Place> getAllFavPlacesInCategories(final int userId, final String searchQuery, final List<Integer> categoryIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL text is built on each call because the IN list needs one placeholder per category
    // id.
    _stringBuilder.append("SELECT * FROM `Place` WHERE isFavorite = 1 AND Language = ? AND Title LIKE ? AND CategoryID IN (");
    final int _inputSize = categoryIds.size();
    // Appends comma-separated placeholders, so three ids give the tail IN (?,?,?). An empty list
    // gives IN (), which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Two fixed arguments plus one per id. Three ids give 5 arguments, bound at index 1, index 2
    // and indexes 3 to 5.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    // Category ids start at index 3, after Language and the search string.
    _argIndex = 3;
    for (Integer _item : categoryIds) {
      // A null id binds NULL, which equals no CategoryID, so it adds nothing to the match.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      // Advances one slot per id, so the last id lands at index 2 plus the list size.
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Place _item_1;
        _item_1 = __entityCursorConverter_comPrinelixPlacebookDataModelPlace(_cursor);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Place> getAllPlaces(final int userId, final String searchQuery) {
    // Returns all places in one Language whose Title matches the LIKE pattern, favorite or not.
    // The first argument goes to Language.
    final String _sql = "SELECT * FROM `Place` WHERE Language = ? AND Title LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Place _item_1;
        _item_1 = __entityCursorConverter_comPrinelixPlacebookDataModelPlace(_cursor);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Place> getAllPlacesInCategories(final int userId, final String searchQuery, final List<Integer> categoryIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Built the same way as the favorite variant minus isFavorite = 1. Arguments bind in the same
    // order, and an empty id list again yields no rows.
    _stringBuilder.append("SELECT * FROM `Place` WHERE Language = ? AND Title LIKE ? AND CategoryID IN (");
    final int _inputSize = categoryIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    _argIndex = 3;
    for (Integer _item : categoryIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Place _item_1;
        _item_1 = __entityCursorConverter_comPrinelixPlacebookDataModelPlace(_cursor);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Country> getAllCountries(final int id) {
    // Returns every country row with the given Language value. An unknown value gives an empty
    // list.
    final String _sql = "SELECT * FROM `Country` WHERE Language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Country _item_1;
        _item_1 = __entityCursorConverter_comPrinelixPlacebookDataModelCountry(_cursor);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Plan> getAllPlans(final int id) {
    // Returns all plans for the Language value, in table order, with no filter on Active or
    // Deleted.
    final String _sql = "SELECT * FROM `Plan` WHERE Language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Plan> _result = new ArrayList<Plan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Plan _item_1;
        _item_1 = __entityCursorConverter_comPrinelixPlacebookDataModelPlan(_cursor);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Category> getAllCategories(final int id) {
    // Returns all categories in that Language. Active and Deleted are not filtered either.
    final String _sql = "SELECT * FROM `Category` WHERE Language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Category _item_1;
        _item_1 = __entityCursorConverter_comPrinelixPlacebookDataModelCategory(_cursor);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AboutInfo getAboutInfo(final int id) {
    // Single-row read keyed on Language alone: returns the first AboutInfo in that language, or
    // null if there is none.
    final String _sql = "SELECT * FROM `AboutInfo` WHERE Language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final AboutInfo _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPrinelixPlacebookDataModelAboutInfo(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CreatePostInfo getCreatePostInfo(final int id) {
    // Like getAboutInfo: returns the first CreatePostInfo row in the given Language, or null.
    final String _sql = "SELECT * FROM `CreatePostInfo` WHERE Language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CreatePostInfo _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPrinelixPlacebookDataModelCreatePostInfo(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ContactInfo getContactInfo(final int id) {
    // Returns the first ContactInfo row in the Language, or null when that language has none.
    final String _sql = "SELECT * FROM `ContactInfo` WHERE Language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ContactInfo _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPrinelixPlacebookDataModelContactInfo(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Terms getTerms(final int id) {
    // Returns the first Terms row in the Language. An empty result returns null rather than
    // throwing.
    final String _sql = "SELECT * FROM `Terms` WHERE Language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Terms _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPrinelixPlacebookDataModelTerms(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Bind helpers write one entity into placeholders 1 to n. The update adapters call them first
  // and then bind their WHERE values after n.
  private static void __bindAboutInfo(SupportSQLiteStatement stmt, AboutInfo value) {
    // Primitive fields such as ID and Language are bound without a null check. Every boxed or
    // String field below is checked and bound as NULL when absent.
    stmt.bindLong(1, value.getID());
    stmt.bindLong(2, value.getLanguage());
    // Each nullable field follows this pattern, so a null String is stored as NULL rather than as
    // an empty string.
    if (value.getPresentationPicture() == null) stmt.bindNull(3); else stmt.bindString(3, value.getPresentationPicture());
    if (value.getSection1Title() == null) stmt.bindNull(4); else stmt.bindString(4, value.getSection1Title());
    if (value.getSection1Description() == null) stmt.bindNull(5); else stmt.bindString(5, value.getSection1Description());
    if (value.getSection2Title() == null) stmt.bindNull(6); else stmt.bindString(6, value.getSection2Title());
    if (value.getSection2Description() == null) stmt.bindNull(7); else stmt.bindString(7, value.getSection2Description());
    // CreatedBy and ModifiedBy are numeric here and are unboxed into bindLong.
    if (value.getCreatedBy() == null) stmt.bindNull(8); else stmt.bindLong(8, value.getCreatedBy());
    if (value.getCreationDate() == null) stmt.bindNull(9); else stmt.bindString(9, value.getCreationDate());
    if (value.getModificationDate() == null) stmt.bindNull(10); else stmt.bindString(10, value.getModificationDate());
    if (value.getModifiedBy() == null) stmt.bindNull(11); else stmt.bindLong(11, value.getModifiedBy());
  }

  private static void __bindCategory(SupportSQLiteStatement stmt, Category value) {
    stmt.bindLong(1, value.getID());
    stmt.bindLong(2, value.getLanguage());
    if (value.getTitle() == null) stmt.bindNull(3); else stmt.bindString(3, value.getTitle());
    if (value.getIcon() == null) stmt.bindNull(4); else stmt.bindString(4, value.getIcon());
    if (value.getPriority() == null) stmt.bindNull(5); else stmt.bindLong(5, value.getPriority());
    if (value.getActive() == null) stmt.bindNull(6); else stmt.bindLong(6, value.getActive());
    if (value.getCreatedBy() == null) stmt.bindNull(7); else stmt.bindLong(7, value.getCreatedBy());
    if (value.getCreationDate() == null) stmt.bindNull(8); else stmt.bindString(8, value.getCreationDate());
    if (value.getModificationDate() == null) stmt.bindNull(9); else stmt.bindString(9, value.getModificationDate());
    if (value.getModifiedBy() == null) stmt.bindNull(10); else stmt.bindLong(10, value.getModifiedBy());
    if (value.getDeleted() == null) stmt.bindNull(11); else stmt.bindLong(11, value.getDeleted());
    if (value.getDeletedBy() == null) stmt.bindNull(12); else stmt.bindLong(12, value.getDeletedBy());
    if (value.getDeletedDate() == null) stmt.bindNull(13); else stmt.bindString(13, value.getDeletedDate());
    // A Boolean column is stored as 1 or 0, and null stays NULL, so a three-state value survives
    // the round trip.
    if (value.isSelected() == null) stmt.bindNull(14); else stmt.bindLong(14, (value.isSelected() ? 1 : 0));
  }

  // The positions follow the ContactInfo INSERT, where CreationDate is 10 and CreatedBy is 11.
  private static void __bindContactInfo(SupportSQLiteStatement stmt, ContactInfo value) {
    stmt.bindLong(1, value.getID());
    stmt.bindLong(2, value.getLanguage());
    if (value.getSection1Title() == null) stmt.bindNull(3); else stmt.bindString(3, value.getSection1Title());
    if (value.getSection1Description() == null) stmt.bindNull(4); else stmt.bindString(4, value.getSection1Description());
    if (value.getAddress() == null) stmt.bindNull(5); else stmt.bindString(5, value.getAddress());
    if (value.getEmail() == null) stmt.bindNull(6); else stmt.bindString(6, value.getEmail());
    if (value.getTelephone() == null) stmt.bindNull(7); else stmt.bindString(7, value.getTelephone());
    if (value.getSection2Title() == null) stmt.bindNull(8); else stmt.bindString(8, value.getSection2Title());
    if (value.getSection2Description() == null) stmt.bindNull(9); else stmt.bindString(9, value.getSection2Description());
    if (value.getCreationDate() == null) stmt.bindNull(10); else stmt.bindString(10, value.getCreationDate());
    // ContactInfo's CreatedBy is a String and is bound as text. The converter reads it back with
    // getString.
    if (value.getCreatedBy() == null) stmt.bindNull(11); else stmt.bindString(11, value.getCreatedBy());
    if (value.getModificationDate() == null) stmt.bindNull(12); else stmt.bindString(12, value.getModificationDate());
    if (value.getModifiedBy() == null) stmt.bindNull(13); else stmt.bindLong(13, value.getModifiedBy());
  }

  // Latitude and Longitude are bound as strings at 12 and 13, after the three Deleted fields.
  private static void __bindCountry(SupportSQLiteStatement stmt, Country value) {
    stmt.bindLong(1, value.getID());
    stmt.bindLong(2, value.getLanguage());
    if (value.getTitle() == null) stmt.bindNull(3); else stmt.bindString(3, value.getTitle());
    if (value.getCountryCode() == null) stmt.bindNull(4); else stmt.bindString(4, value.getCountryCode());
    if (value.getActive() == null) stmt.bindNull(5); else stmt.bindLong(5, value.getActive());
    if (value.getCreationDate() == null) stmt.bindNull(6); else stmt.bindString(6, value.getCreationDate());
    if (value.getModificationDate() == null) stmt.bindNull(7); else stmt.bindString(7, value.getModificationDate());
    // isCountryChecked becomes 1 for true, 0 for false and NULL for null.
    if (value.isCountryChecked() == null) stmt.bindNull(8); else stmt.bindLong(8, (value.isCountryChecked() ? 1 : 0));
    if (value.getDeleted() == null) stmt.bindNull(9); else stmt.bindLong(9, value.getDeleted());
    if (value.getDeletedBy() == null) stmt.bindNull(10); else stmt.bindLong(10, value.getDeletedBy());
    if (value.getDeletedDate() == null) stmt.bindNull(11); else stmt.bindString(11, value.getDeletedDate());
    // Coordinates are Strings and stored as text, unlike Place Rating, which is bound as a double.
    if (value.getLatitude() == null) stmt.bindNull(12); else stmt.bindString(12, value.getLatitude());
    if (value.getLongitude() == null) stmt.bindNull(13); else stmt.bindString(13, value.getLongitude());
    if (value.getFlag() == null) stmt.bindNull(14); else stmt.bindString(14, value.getFlag());
  }

  // Eight positions, with CreatedBy and ModifiedBy as numbers and the dates as text.
  private static void __bindCreatePostInfo(SupportSQLiteStatement stmt, CreatePostInfo value) {
    stmt.bindLong(1, value.getID());
    stmt.bindLong(2, value.getLanguage());
    if (value.getSection1Title() == null) stmt.bindNull(3); else stmt.bindString(3, value.getSection1Title());
    if (value.getSection1Description() == null) stmt.bindNull(4); else stmt.bindString(4, value.getSection1Description());
    if (value.getCreatedBy() == null) stmt.bindNull(5); else stmt.bindLong(5, value.getCreatedBy());
    if (value.getCreationDate() == null) stmt.bindNull(6); else stmt.bindString(6, value.getCreationDate());
    if (value.getModificationDate() == null) stmt.bindNull(7); else stmt.bindString(7, value.getModificationDate());
    if (value.getModifiedBy() == null) stmt.bindNull(8); else stmt.bindLong(8, value.getModifiedBy());
  }

  // All three fields are nullable, including ID. A null ID is bound as NULL rather than skipped.
  private static void __bindMyFavoritePlaces(SupportSQLiteStatement stmt, MyFavoritePlaces value) {
    if (value.getID() == null) stmt.bindNull(1); else stmt.bindLong(1, value.getID());
    if (value.getPlaceID() == null) stmt.bindNull(2); else stmt.bindLong(2, value.getPlaceID());
    if (value.getCreationDate() == null) stmt.bindNull(3); else stmt.bindString(3, value.getCreationDate());
  }

  // Both fields are primitives, so neither column can receive NULL from this helper.
  private static void __bindNbViews(SupportSQLiteStatement stmt, NbViews value) {
    stmt.bindLong(1, value.getViews());
    stmt.bindLong(2, value.getPlaceID());
  }

  // ID and HID are required numbers, while PlanID, PlaceID and both dates may be NULL.
  private static void __bindOrder(SupportSQLiteStatement stmt, Order value) {
    stmt.bindLong(1, value.getID());
    stmt.bindLong(2, value.getHID());
    if (value.getPlanID() == null) stmt.bindNull(3); else stmt.bindLong(3, value.getPlanID());
    if (value.getPlaceID() == null) stmt.bindNull(4); else stmt.bindLong(4, value.getPlaceID());
    if (value.getCreationDate() == null) stmt.bindNull(5); else stmt.bindString(5, value.getCreationDate());
    if (value.getExpiryDate() == null) stmt.bindNull(6); else stmt.bindString(6, value.getExpiryDate());
  }

  // Positions 1 to 39 follow the Place INSERT column list and its UPDATE SET list exactly. Adding
  // or moving a field means renumbering here, in both SQL strings, and at 40 and 41 in the update
  // adapter.
  private static void __bindPlace(SupportSQLiteStatement stmt, Place value) {
    stmt.bindLong(1, value.getID());
    stmt.bindLong(2, value.getLanguage());
    if (value.getTitle() == null) stmt.bindNull(3); else stmt.bindString(3, value.getTitle());
    if (value.getSubtitle() == null) stmt.bindNull(4); else stmt.bindString(4, value.getSubtitle());
    if (value.getLongDescription() == null) stmt.bindNull(5); else stmt.bindString(5, value.getLongDescription());
    if (value.getThumbnail() == null) stmt.bindNull(6); else stmt.bindString(6, value.getThumbnail());
    if (value.getInstagram() == null) stmt.bindNull(7); else stmt.bindString(7, value.getInstagram());
    if (value.getPhone() == null) stmt.bindNull(8); else stmt.bindString(8, value.getPhone());
    if (value.getWebsite() == null) stmt.bindNull(9); else stmt.bindString(9, value.getWebsite());
    if (value.getLongitude() == null) stmt.bindNull(10); else stmt.bindString(10, value.getLongitude());
    if (value.getLatitude() == null) stmt.bindNull(11); else stmt.bindString(11, value.getLatitude());
    if (value.getCountryID() == null) stmt.bindNull(12); else stmt.bindLong(12, value.getCountryID());
    if (value.getCategoryID() == null) stmt.bindNull(13); else stmt.bindLong(13, value.getCategoryID());
    if (value.getCity() == null) stmt.bindNull(14); else stmt.bindString(14, value.getCity());
    if (value.getStreet() == null) stmt.bindNull(15); else stmt.bindString(15, value.getStreet());
    // isApproved is an Integer, not a Boolean, so its stored value is whatever number the object
    // holds. getMyPlaceIfApproved matches only 1.
    if (value.isApproved() == null) stmt.bindNull(16); else stmt.bindLong(16, value.isApproved());
    if (value.getApprovedBy() == null) stmt.bindNull(17); else stmt.bindLong(17, value.getApprovedBy());
    if (value.getLastApprovalDate() == null) stmt.bindNull(18); else stmt.bindString(18, value.getLastApprovalDate());
    if (value.getUnApprovalDate() == null) stmt.bindNull(19); else stmt.bindString(19, value.getUnApprovalDate());
    if (value.getDisapprovalReason() == null) stmt.bindNull(20); else stmt.bindString(20, value.getDisapprovalReason());
    if (value.getUnApprovedby() == null) stmt.bindNull(21); else stmt.bindLong(21, value.getUnApprovedby());
    if (value.getViewed() == null) stmt.bindNull(22); else stmt.bindLong(22, value.getViewed());
    if (value.getPriority() == null) stmt.bindNull(23); else stmt.bindLong(23, value.getPriority());
    if (value.getActive() == null) stmt.bindNull(24); else stmt.bindLong(24, value.getActive());
    if (value.getCreatedBy() == null) stmt.bindNull(25); else stmt.bindLong(25, value.getCreatedBy());
    if (value.getCreationDate() == null) stmt.bindNull(26); else stmt.bindString(26, value.getCreationDate());
    if (value.getModificationDate() == null) stmt.bindNull(27); else stmt.bindString(27, value.getModificationDate());
    if (value.getModifiedBy() == null) stmt.bindNull(28); else stmt.bindLong(28, value.getModifiedBy());
    if (value.getDeleted() == null) stmt.bindNull(29); else stmt.bindLong(29, value.getDeleted());
    if (value.getDeletedBy() == null) stmt.bindNull(30); else stmt.bindLong(30, value.getDeletedBy());
    if (value.getDeletedDate() == null) stmt.bindNull(31); else stmt.bindString(31, value.getDeletedDate());
    if (value.getPostsType() == null) stmt.bindNull(32); else stmt.bindLong(32, value.getPostsType());
    if (value.getCountryTitle() == null) stmt.bindNull(33); else stmt.bindString(33, value.getCountryTitle());
    if (value.getCreatedByUserType() == null) stmt.bindNull(34); else stmt.bindString(34, value.getCreatedByUserType());
    if (value.getCountry() == null) stmt.bindNull(35); else stmt.bindString(35, value.getCountry());
    // isFavorite is stored as the raw Integer. The favorite queries test for exactly 1, and the
    // toggle statement flips it in SQL.
    if (value.isFavorite() == null) stmt.bindNull(36); else stmt.bindLong(36, value.isFavorite());
    if (value.getCategoryIcon() == null) stmt.bindNull(37); else stmt.bindString(37, value.getCategoryIcon());
    if (value.getDistance() == null) stmt.bindNull(38); else stmt.bindString(38, value.getDistance());
    // Rating is the only REAL value bound in this class. A null Rating becomes NULL rather than 0.
    if (value.getRating() == null) stmt.bindNull(39); else stmt.bindDouble(39, value.getRating());
  }

  // ID and RecordID are primitives. RecordID is the column getPlaceMedia filters on.
  private static void __bindPlacesMedia(SupportSQLiteStatement stmt, PlacesMedia value) {
    stmt.bindLong(1, value.getID());
    stmt.bindLong(2, value.getRecordID());
    if (value.getPicture() == null) stmt.bindNull(3); else stmt.bindString(3, value.getPicture());
    if (value.getActive() == null) stmt.bindNull(4); else stmt.bindLong(4, value.getActive());
    if (value.getPriority() == null) stmt.bindNull(5); else stmt.bindLong(5, value.getPriority());
    if (value.getMyImageUri() == null) stmt.bindNull(6); else stmt.bindString(6, value.getMyImageUri());
    // FileSize is a String and is stored as text.
    if (value.getFileSize() == null) stmt.bindNull(7); else stmt.bindString(7, value.getFileSize());
    if (value.getThumbnail() == null) stmt.bindNull(8); else stmt.bindString(8, value.getThumbnail());
  }

  // Fifteen positions, matching the Plan INSERT column list.
  private static void __bindPlan(SupportSQLiteStatement stmt, Plan value) {
    stmt.bindLong(1, value.getID());
    stmt.bindLong(2, value.getLanguage());
    if (value.getTitle() == null) stmt.bindNull(3); else stmt.bindString(3, value.getTitle());
    // Price is bound as a string, while MonthsDuration at 5 is bound as a number.
    if (value.getPrice() == null) stmt.bindNull(4); else stmt.bindString(4, value.getPrice());
    if (value.getMonthsDuration() == null) stmt.bindNull(5); else stmt.bindLong(5, value.getMonthsDuration());
    if (value.getPriority() == null) stmt.bindNull(6); else stmt.bindLong(6, value.getPriority());
    if (value.getActive() == null) stmt.bindNull(7); else stmt.bindLong(7, value.getActive());
    if (value.getCreatedBy() == null) stmt.bindNull(8); else stmt.bindLong(8, value.getCreatedBy());
    if (value.getCreationDate() == null) stmt.bindNull(9); else stmt.bindString(9, value.getCreationDate());
    if (value.getModificationDate() == null) stmt.bindNull(10); else stmt.bindString(10, value.getModificationDate());
    if (value.getModifiedBy() == null) stmt.bindNull(11); else stmt.bindLong(11, value.getModifiedBy());
    if (value.getDeleted() == null) stmt.bindNull(12); else stmt.bindLong(12, value.getDeleted());
    if (value.getDeletedBy() == null) stmt.bindNull(13); else stmt.bindLong(13, value.getDeletedBy());
    if (value.getDeletedDate() == null) stmt.bindNull(14); else stmt.bindString(14, value.getDeletedDate());
    if (value.isSelected() == null) stmt.bindNull(15); else stmt.bindLong(15, (value.isSelected() ? 1 : 0));
  }

  // Eleven positions matching the Terms INSERT. Deleted and DeletedBy are numbers, and DeletedDate
  // is text.
  private static void __bindTerms(SupportSQLiteStatement stmt, Terms value) {
    stmt.bindLong(1, value.getID());
    stmt.bindLong(2, value.getLanguage());
    if (value.getTitle() == null) stmt.bindNull(3); else stmt.bindString(3, value.getTitle());
    if (value.getDescription() == null) stmt.bindNull(4); else stmt.bindString(4, value.getDescription());
    if (value.getCreatedBy() == null) stmt.bindNull(5); else stmt.bindLong(5, value.getCreatedBy());
    if (value.getCreationDate() == null) stmt.bindNull(6); else stmt.bindString(6, value.getCreationDate());
    if (value.getModificationDate() == null) stmt.bindNull(7); else stmt.bindString(7, value.getModificationDate());
    if (value.getModifiedBy() == null) stmt.bindNull(8); else stmt.bindLong(8, value.getModifiedBy());
    if (value.getDeleted() == null) stmt.bindNull(9); else stmt.bindLong(9, value.getDeleted());
    if (value.getDeletedBy() == null) stmt.bindNull(10); else stmt.bindLong(10, value.getDeletedBy());
    if (value.getDeletedDate() == null) stmt.bindNull(11); else stmt.bindString(11, value.getDeletedDate());
  }

  // Positions 1 to 24 match the User INSERT and SET lists. The update adapter adds ID at 25.
  private static void __bindUser(SupportSQLiteStatement stmt, User value) {
    stmt.bindLong(1, value.getID());
    if (value.getCountryID() == null) stmt.bindNull(2); else stmt.bindLong(2, value.getCountryID());
    if (value.getFullName() == null) stmt.bindNull(3); else stmt.bindString(3, value.getFullName());
    if (value.getUserId() == null) stmt.bindNull(4); else stmt.bindString(4, value.getUserId());
    if (value.getType() == null) stmt.bindNull(5); else stmt.bindString(5, value.getType());
    if (value.getEmail() == null) stmt.bindNull(6); else stmt.bindString(6, value.getEmail());
    if (value.getAppleID() == null) stmt.bindNull(7); else stmt.bindString(7, value.getAppleID());
    if (value.getGoogleID() == null) stmt.bindNull(8); else stmt.bindString(8, value.getGoogleID());
    if (value.getFacebookID() == null) stmt.bindNull(9); else stmt.bindString(9, value.getFacebookID());
    if (value.getDeviceID() == null) stmt.bindNull(10); else stmt.bindString(10, value.getDeviceID());
    if (value.getPassword() == null) stmt.bindNull(11); else stmt.bindString(11, value.getPassword());
    if (value.getStatus() == null) stmt.bindNull(12); else stmt.bindString(12, value.getStatus());
    if (value.getActive() == null) stmt.bindNull(13); else stmt.bindLong(13, value.getActive());
    if (value.getMobile() == null) stmt.bindNull(14); else stmt.bindString(14, value.getMobile());
    if (value.getProfilePicture() == null) stmt.bindNull(15); else stmt.bindString(15, value.getProfilePicture());
    if (value.getVerifyKey() == null) stmt.bindNull(16); else stmt.bindString(16, value.getVerifyKey());
    if (value.getVerifyKeyPassword() == null) stmt.bindNull(17); else stmt.bindString(17, value.getVerifyKeyPassword());
    if (value.getCreationDate() == null) stmt.bindNull(18); else stmt.bindString(18, value.getCreationDate());
    if (value.getModificationDate() == null) stmt.bindNull(19); else stmt.bindString(19, value.getModificationDate());
    if (value.getDeleted() == null) stmt.bindNull(20); else stmt.bindLong(20, value.getDeleted());
    if (value.getDeletedBy() == null) stmt.bindNull(21); else stmt.bindLong(21, value.getDeletedBy());
    if (value.getDeletedDate() == null) stmt.bindNull(22); else stmt.bindString(22, value.getDeletedDate());
    if (value.getCountryName() == null) stmt.bindNull(23); else stmt.bindString(23, value.getCountryName());
    if (value.getCountry() == null) stmt.bindNull(24); else stmt.bindString(24, value.getCountry());
  }

  // Converters map the cursor's current row to a new entity. They read one row and never move the
  // cursor, so callers must position it first.
  private AboutInfo __entityCursorConverter_comPrinelixPlacebookDataModelAboutInfo(Cursor cursor) {
    // Columns are found by name, so the column order of SELECT * does not matter. A column absent
    // from the result throws IllegalArgumentException.
    final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "Language");
    final int _cursorIndexOfPresentationPicture = CursorUtil.getColumnIndexOrThrow(cursor, "PresentationPicture");
    final int _cursorIndexOfSection1Title = CursorUtil.getColumnIndexOrThrow(cursor, "Section1Title");
    final int _cursorIndexOfSection1Description = CursorUtil.getColumnIndexOrThrow(cursor, "Section1Description");
    final int _cursorIndexOfSection2Title = CursorUtil.getColumnIndexOrThrow(cursor, "Section2Title");
    final int _cursorIndexOfSection2Description = CursorUtil.getColumnIndexOrThrow(cursor, "Section2Description");
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(cursor, "CreatedBy");
    final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(cursor, "CreationDate");
    final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(cursor, "ModificationDate");
    final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(cursor, "ModifiedBy");
    // Non-null primitive fields are read directly, with no isNull check.
    final int _tmpID = cursor.getInt(_cursorIndexOfID);
    final int _tmpLanguage = cursor.getInt(_cursorIndexOfLanguage);
    // Nullable fields check isNull first, so a NULL column gives null instead of an empty string
    // or 0.
    final String _tmpPresentationPicture = cursor.isNull(_cursorIndexOfPresentationPicture) ? null : cursor.getString(_cursorIndexOfPresentationPicture);
    final String _tmpSection1Title = cursor.isNull(_cursorIndexOfSection1Title) ? null : cursor.getString(_cursorIndexOfSection1Title);
    final String _tmpSection1Description = cursor.isNull(_cursorIndexOfSection1Description) ? null : cursor.getString(_cursorIndexOfSection1Description);
    final String _tmpSection2Title = cursor.isNull(_cursorIndexOfSection2Title) ? null : cursor.getString(_cursorIndexOfSection2Title);
    final String _tmpSection2Description = cursor.isNull(_cursorIndexOfSection2Description) ? null : cursor.getString(_cursorIndexOfSection2Description);
    final Integer _tmpCreatedBy = cursor.isNull(_cursorIndexOfCreatedBy) ? null : cursor.getInt(_cursorIndexOfCreatedBy);
    final String _tmpCreationDate = cursor.isNull(_cursorIndexOfCreationDate) ? null : cursor.getString(_cursorIndexOfCreationDate);
    final String _tmpModificationDate = cursor.isNull(_cursorIndexOfModificationDate) ? null : cursor.getString(_cursorIndexOfModificationDate);
    final Integer _tmpModifiedBy = cursor.isNull(_cursorIndexOfModifiedBy) ? null : cursor.getInt(_cursorIndexOfModifiedBy);
    // Arguments follow the AboutInfo constructor's parameter order, which must stay in step with
    // that class.
    return new AboutInfo(_tmpID, _tmpLanguage, _tmpPresentationPicture, _tmpSection1Title, _tmpSection1Description, _tmpSection2Title, _tmpSection2Description, _tmpCreatedBy, _tmpCreationDate, _tmpModificationDate, _tmpModifiedBy);
  }

  // Same lookup-then-read pattern. The indices are looked up again for every row converted.
  private Category __entityCursorConverter_comPrinelixPlacebookDataModelCategory(Cursor cursor) {
    final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "Language");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "Title");
    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(cursor, "Icon");
    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "Priority");
    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "Active");
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(cursor, "CreatedBy");
    final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(cursor, "CreationDate");
    final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(cursor, "ModificationDate");
    final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(cursor, "ModifiedBy");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "Deleted");
    final int _cursorIndexOfDeletedBy = CursorUtil.getColumnIndexOrThrow(cursor, "DeletedBy");
    final int _cursorIndexOfDeletedDate = CursorUtil.getColumnIndexOrThrow(cursor, "DeletedDate");
    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
    final int _tmpID = cursor.getInt(_cursorIndexOfID);
    final int _tmpLanguage = cursor.getInt(_cursorIndexOfLanguage);
    final String _tmpTitle = cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle);
    final String _tmpIcon = cursor.isNull(_cursorIndexOfIcon) ? null : cursor.getString(_cursorIndexOfIcon);
    final Integer _tmpPriority = cursor.isNull(_cursorIndexOfPriority) ? null : cursor.getInt(_cursorIndexOfPriority);
    final Integer _tmpActive = cursor.isNull(_cursorIndexOfActive) ? null : cursor.getInt(_cursorIndexOfActive);
    final Integer _tmpCreatedBy = cursor.isNull(_cursorIndexOfCreatedBy) ? null : cursor.getInt(_cursorIndexOfCreatedBy);
    final String _tmpCreationDate = cursor.isNull(_cursorIndexOfCreationDate) ? null : cursor.getString(_cursorIndexOfCreationDate);
    final String _tmpModificationDate = cursor.isNull(_cursorIndexOfModificationDate) ? null : cursor.getString(_cursorIndexOfModificationDate);
    final Integer _tmpModifiedBy = cursor.isNull(_cursorIndexOfModifiedBy) ? null : cursor.getInt(_cursorIndexOfModifiedBy);
    final Integer _tmpDeleted = cursor.isNull(_cursorIndexOfDeleted) ? null : cursor.getInt(_cursorIndexOfDeleted);
    final Integer _tmpDeletedBy = cursor.isNull(_cursorIndexOfDeletedBy) ? null : cursor.getInt(_cursorIndexOfDeletedBy);
    final String _tmpDeletedDate = cursor.isNull(_cursorIndexOfDeletedDate) ? null : cursor.getString(_cursorIndexOfDeletedDate);
    // Any non-zero integer reads as true, so 1, 2 and -1 all give true. NULL gives null.
    final Boolean _tmpIsSelected = cursor.isNull(_cursorIndexOfIsSelected) ? null : cursor.getInt(_cursorIndexOfIsSelected) != 0;
    return new Category(_tmpID, _tmpLanguage, _tmpTitle, _tmpIcon, _tmpPriority, _tmpActive, _tmpCreatedBy, _tmpCreationDate, _tmpModificationDate, _tmpModifiedBy, _tmpDeleted, _tmpDeletedBy, _tmpDeletedDate, _tmpIsSelected);
  }

  // Thirteen columns, read by name.
  private ContactInfo __entityCursorConverter_comPrinelixPlacebookDataModelContactInfo(Cursor cursor) {
    final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "Language");
    final int _cursorIndexOfSection1Title = CursorUtil.getColumnIndexOrThrow(cursor, "Section1Title");
    final int _cursorIndexOfSection1Description = CursorUtil.getColumnIndexOrThrow(cursor, "Section1Description");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "Address");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "Email");
    final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(cursor, "Telephone");
    final int _cursorIndexOfSection2Title = CursorUtil.getColumnIndexOrThrow(cursor, "Section2Title");
    final int _cursorIndexOfSection2Description = CursorUtil.getColumnIndexOrThrow(cursor, "Section2Description");
    final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(cursor, "CreationDate");
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(cursor, "CreatedBy");
    final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(cursor, "ModificationDate");
    final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(cursor, "ModifiedBy");
    final int _tmpID = cursor.getInt(_cursorIndexOfID);
    final int _tmpLanguage = cursor.getInt(_cursorIndexOfLanguage);
    final String _tmpSection1Title = cursor.isNull(_cursorIndexOfSection1Title) ? null : cursor.getString(_cursorIndexOfSection1Title);
    final String _tmpSection1Description = cursor.isNull(_cursorIndexOfSection1Description) ? null : cursor.getString(_cursorIndexOfSection1Description);
    final String _tmpAddress = cursor.isNull(_cursorIndexOfAddress) ? null : cursor.getString(_cursorIndexOfAddress);
    final String _tmpEmail = cursor.isNull(_cursorIndexOfEmail) ? null : cursor.getString(_cursorIndexOfEmail);
    final String _tmpTelephone = cursor.isNull(_cursorIndexOfTelephone) ? null : cursor.getString(_cursorIndexOfTelephone);
    final String _tmpSection2Title = cursor.isNull(_cursorIndexOfSection2Title) ? null : cursor.getString(_cursorIndexOfSection2Title);
    final String _tmpSection2Description = cursor.isNull(_cursorIndexOfSection2Description) ? null : cursor.getString(_cursorIndexOfSection2Description);
    final String _tmpCreationDate = cursor.isNull(_cursorIndexOfCreationDate) ? null : cursor.getString(_cursorIndexOfCreationDate);
    // CreatedBy is read as text, matching how __bindContactInfo writes it.
    final String _tmpCreatedBy = cursor.isNull(_cursorIndexOfCreatedBy) ? null : cursor.getString(_cursorIndexOfCreatedBy);
    final String _tmpModificationDate = cursor.isNull(_cursorIndexOfModificationDate) ? null : cursor.getString(_cursorIndexOfModificationDate);
    final Integer _tmpModifiedBy = cursor.isNull(_cursorIndexOfModifiedBy) ? null : cursor.getInt(_cursorIndexOfModifiedBy);
    return new ContactInfo(_tmpID, _tmpLanguage, _tmpSection1Title, _tmpSection1Description, _tmpAddress, _tmpEmail, _tmpTelephone, _tmpSection2Title, _tmpSection2Description, _tmpCreationDate, _tmpCreatedBy, _tmpModificationDate, _tmpModifiedBy);
  }

  // Country rows are converted for each row of getAllCountries.
  private Country __entityCursorConverter_comPrinelixPlacebookDataModelCountry(Cursor cursor) {
    final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "Language");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "Title");
    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(cursor, "CountryCode");
    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "Active");
    final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(cursor, "CreationDate");
    final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(cursor, "ModificationDate");
    final int _cursorIndexOfIsCountryChecked = CursorUtil.getColumnIndexOrThrow(cursor, "isCountryChecked");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "Deleted");
    final int _cursorIndexOfDeletedBy = CursorUtil.getColumnIndexOrThrow(cursor, "DeletedBy");
    final int _cursorIndexOfDeletedDate = CursorUtil.getColumnIndexOrThrow(cursor, "DeletedDate");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "Latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "Longitude");
    final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(cursor, "Flag");
    final int _tmpID = cursor.getInt(_cursorIndexOfID);
    final int _tmpLanguage = cursor.getInt(_cursorIndexOfLanguage);
    final String _tmpTitle = cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle);
    final String _tmpCountryCode = cursor.isNull(_cursorIndexOfCountryCode) ? null : cursor.getString(_cursorIndexOfCountryCode);
    final Integer _tmpActive = cursor.isNull(_cursorIndexOfActive) ? null : cursor.getInt(_cursorIndexOfActive);
    final String _tmpCreationDate = cursor.isNull(_cursorIndexOfCreationDate) ? null : cursor.getString(_cursorIndexOfCreationDate);
    final String _tmpModificationDate = cursor.isNull(_cursorIndexOfModificationDate) ? null : cursor.getString(_cursorIndexOfModificationDate);
    // isCountryChecked follows the same rule: non-zero is true and NULL is null.
    final Boolean _tmpIsCountryChecked = cursor.isNull(_cursorIndexOfIsCountryChecked) ? null : cursor.getInt(_cursorIndexOfIsCountryChecked) != 0;
    final Integer _tmpDeleted = cursor.isNull(_cursorIndexOfDeleted) ? null : cursor.getInt(_cursorIndexOfDeleted);
    final Integer _tmpDeletedBy = cursor.isNull(_cursorIndexOfDeletedBy) ? null : cursor.getInt(_cursorIndexOfDeletedBy);
    final String _tmpDeletedDate = cursor.isNull(_cursorIndexOfDeletedDate) ? null : cursor.getString(_cursorIndexOfDeletedDate);
    final String _tmpLatitude = cursor.isNull(_cursorIndexOfLatitude) ? null : cursor.getString(_cursorIndexOfLatitude);
    final String _tmpLongitude = cursor.isNull(_cursorIndexOfLongitude) ? null : cursor.getString(_cursorIndexOfLongitude);
    final String _tmpFlag = cursor.isNull(_cursorIndexOfFlag) ? null : cursor.getString(_cursorIndexOfFlag);
    return new Country(_tmpID, _tmpLanguage, _tmpTitle, _tmpCountryCode, _tmpActive, _tmpCreationDate, _tmpModificationDate, _tmpIsCountryChecked, _tmpDeleted, _tmpDeletedBy, _tmpDeletedDate, _tmpLatitude, _tmpLongitude, _tmpFlag);
  }

  // Eight columns, ID and Language read without null checks.
  private CreatePostInfo __entityCursorConverter_comPrinelixPlacebookDataModelCreatePostInfo(Cursor cursor) {
    final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "Language");
    final int _cursorIndexOfSection1Title = CursorUtil.getColumnIndexOrThrow(cursor, "Section1Title");
    final int _cursorIndexOfSection1Description = CursorUtil.getColumnIndexOrThrow(cursor, "Section1Description");
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(cursor, "CreatedBy");
    final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(cursor, "CreationDate");
    final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(cursor, "ModificationDate");
    final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(cursor, "ModifiedBy");
    final int _tmpID = cursor.getInt(_cursorIndexOfID);
    final int _tmpLanguage = cursor.getInt(_cursorIndexOfLanguage);
    final String _tmpSection1Title = cursor.isNull(_cursorIndexOfSection1Title) ? null : cursor.getString(_cursorIndexOfSection1Title);
    final String _tmpSection1Description = cursor.isNull(_cursorIndexOfSection1Description) ? null : cursor.getString(_cursorIndexOfSection1Description);
    final Integer _tmpCreatedBy = cursor.isNull(_cursorIndexOfCreatedBy) ? null : cursor.getInt(_cursorIndexOfCreatedBy);
    final String _tmpCreationDate = cursor.isNull(_cursorIndexOfCreationDate) ? null : cursor.getString(_cursorIndexOfCreationDate);
    final String _tmpModificationDate = cursor.isNull(_cursorIndexOfModificationDate) ? null : cursor.getString(_cursorIndexOfModificationDate);
    final Integer _tmpModifiedBy = cursor.isNull(_cursorIndexOfModifiedBy) ? null : cursor.getInt(_cursorIndexOfModifiedBy);
    return new CreatePostInfo(_tmpID, _tmpLanguage, _tmpSection1Title, _tmpSection1Description, _tmpCreatedBy, _tmpCreationDate, _tmpModificationDate, _tmpModifiedBy);
  }

  // Every field of a favorite row is nullable, so no column here is read without a check.
  private MyFavoritePlaces __entityCursorConverter_comPrinelixPlacebookDataModelMyFavoritePlaces(Cursor cursor) {
    final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
    final int _cursorIndexOfPlaceID = CursorUtil.getColumnIndexOrThrow(cursor, "PlaceID");
    final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(cursor, "CreationDate");
    // ID itself may be NULL here and comes back as a null Integer.
    final Integer _tmpID = cursor.isNull(_cursorIndexOfID) ? null : cursor.getInt(_cursorIndexOfID);
    final Integer _tmpPlaceID = cursor.isNull(_cursorIndexOfPlaceID) ? null : cursor.getInt(_cursorIndexOfPlaceID);
    final String _tmpCreationDate = cursor.isNull(_cursorIndexOfCreationDate) ? null : cursor.getString(_cursorIndexOfCreationDate);
    return new MyFavoritePlaces(_tmpID, _tmpPlaceID, _tmpCreationDate);
  }

  // The widest converter: 39 columns are looked up by name each time a Place row is converted, and
  // the list queries do this once per row.
  private Place __entityCursorConverter_comPrinelixPlacebookDataModelPlace(Cursor cursor) {
    final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "Language");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "Title");
    final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(cursor, "Subtitle");
    final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(cursor, "LongDescription");
    final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "Thumbnail");
    final int _cursorIndexOfInstagram = CursorUtil.getColumnIndexOrThrow(cursor, "Instagram");
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "Phone");
    final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(cursor, "Website");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "Longitude");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "Latitude");
    final int _cursorIndexOfCountryID = CursorUtil.getColumnIndexOrThrow(cursor, "CountryID");
    final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(cursor, "CategoryID");
    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(cursor, "City");
    final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(cursor, "Street");
    final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(cursor, "isApproved");
    final int _cursorIndexOfApprovedBy = CursorUtil.getColumnIndexOrThrow(cursor, "ApprovedBy");
    final int _cursorIndexOfLastApprovalDate = CursorUtil.getColumnIndexOrThrow(cursor, "LastApprovalDate");
    final int _cursorIndexOfUnApprovalDate = CursorUtil.getColumnIndexOrThrow(cursor, "UnApprovalDate");
    final int _cursorIndexOfDisapprovalReason = CursorUtil.getColumnIndexOrThrow(cursor, "DisapprovalReason");
    final int _cursorIndexOfUnApprovedby = CursorUtil.getColumnIndexOrThrow(cursor, "UnApprovedby");
    final int _cursorIndexOfViewed = CursorUtil.getColumnIndexOrThrow(cursor, "Viewed");
    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "Priority");
    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "Active");
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(cursor, "CreatedBy");
    final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(cursor, "CreationDate");
    final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(cursor, "ModificationDate");
    final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(cursor, "ModifiedBy");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "Deleted");
    final int _cursorIndexOfDeletedBy = CursorUtil.getColumnIndexOrThrow(cursor, "DeletedBy");
    final int _cursorIndexOfDeletedDate = CursorUtil.getColumnIndexOrThrow(cursor, "DeletedDate");
    final int _cursorIndexOfPostsType = CursorUtil.getColumnIndexOrThrow(cursor, "PostsType");
    final int _cursorIndexOfCountryTitle = CursorUtil.getColumnIndexOrThrow(cursor, "CountryTitle");
    final int _cursorIndexOfCreatedByUserType = CursorUtil.getColumnIndexOrThrow(cursor, "createdByUserType");
    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(cursor, "Country");
    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
    final int _cursorIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(cursor, "categoryIcon");
    final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
    // Rating is the only column here that is later read with getDouble.
    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "Rating");
    final int _tmpID = cursor.getInt(_cursorIndexOfID);
    final int _tmpLanguage = cursor.getInt(_cursorIndexOfLanguage);
    final String _tmpTitle = cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle);
    final String _tmpSubtitle = cursor.isNull(_cursorIndexOfSubtitle) ? null : cursor.getString(_cursorIndexOfSubtitle);
    final String _tmpLongDescription = cursor.isNull(_cursorIndexOfLongDescription) ? null : cursor.getString(_cursorIndexOfLongDescription);
    final String _tmpThumbnail = cursor.isNull(_cursorIndexOfThumbnail) ? null : cursor.getString(_cursorIndexOfThumbnail);
    final String _tmpInstagram = cursor.isNull(_cursorIndexOfInstagram) ? null : cursor.getString(_cursorIndexOfInstagram);
    final String _tmpPhone = cursor.isNull(_cursorIndexOfPhone) ? null : cursor.getString(_cursorIndexOfPhone);
    final String _tmpWebsite = cursor.isNull(_cursorIndexOfWebsite) ? null : cursor.getString(_cursorIndexOfWebsite);
    final String _tmpLongitude = cursor.isNull(_cursorIndexOfLongitude) ? null : cursor.getString(_cursorIndexOfLongitude);
    final String _tmpLatitude = cursor.isNull(_cursorIndexOfLatitude) ? null : cursor.getString(_cursorIndexOfLatitude);
    final Integer _tmpCountryID = cursor.isNull(_cursorIndexOfCountryID) ? null : cursor.getInt(_cursorIndexOfCountryID);
    final Integer _tmpCategoryID = cursor.isNull(_cursorIndexOfCategoryID) ? null : cursor.getInt(_cursorIndexOfCategoryID);
    final String _tmpCity = cursor.isNull(_cursorIndexOfCity) ? null : cursor.getString(_cursorIndexOfCity);
    final String _tmpStreet = cursor.isNull(_cursorIndexOfStreet) ? null : cursor.getString(_cursorIndexOfStreet);
    // isApproved is read as an Integer, not a Boolean, so values other than 0 and 1 keep their
    // number.
    final Integer _tmpIsApproved = cursor.isNull(_cursorIndexOfIsApproved) ? null : cursor.getInt(_cursorIndexOfIsApproved);
    final Integer _tmpApprovedBy = cursor.isNull(_cursorIndexOfApprovedBy) ? null : cursor.getInt(_cursorIndexOfApprovedBy);
    final String _tmpLastApprovalDate = cursor.isNull(_cursorIndexOfLastApprovalDate) ? null : cursor.getString(_cursorIndexOfLastApprovalDate);
    final String _tmpUnApprovalDate = cursor.isNull(_cursorIndexOfUnApprovalDate) ? null : cursor.getString(_cursorIndexOfUnApprovalDate);
    final String _tmpDisapprovalReason = cursor.isNull(_cursorIndexOfDisapprovalReason) ? null : cursor.getString(_cursorIndexOfDisapprovalReason);
    final Integer _tmpUnApprovedby = cursor.isNull(_cursorIndexOfUnApprovedby) ? null : cursor.getInt(_cursorIndexOfUnApprovedby);
    final Integer _tmpViewed = cursor.isNull(_cursorIndexOfViewed) ? null : cursor.getInt(_cursorIndexOfViewed);
    final Integer _tmpPriority = cursor.isNull(_cursorIndexOfPriority) ? null : cursor.getInt(_cursorIndexOfPriority);
    final Integer _tmpActive = cursor.isNull(_cursorIndexOfActive) ? null : cursor.getInt(_cursorIndexOfActive);
    final Integer _tmpCreatedBy = cursor.isNull(_cursorIndexOfCreatedBy) ? null : cursor.getInt(_cursorIndexOfCreatedBy);
    final String _tmpCreationDate = cursor.isNull(_cursorIndexOfCreationDate) ? null : cursor.getString(_cursorIndexOfCreationDate);
    final String _tmpModificationDate = cursor.isNull(_cursorIndexOfModificationDate) ? null : cursor.getString(_cursorIndexOfModificationDate);
    final Integer _tmpModifiedBy = cursor.isNull(_cursorIndexOfModifiedBy) ? null : cursor.getInt(_cursorIndexOfModifiedBy);
    final Integer _tmpDeleted = cursor.isNull(_cursorIndexOfDeleted) ? null : cursor.getInt(_cursorIndexOfDeleted);
    final Integer _tmpDeletedBy = cursor.isNull(_cursorIndexOfDeletedBy) ? null : cursor.getInt(_cursorIndexOfDeletedBy);
    final String _tmpDeletedDate = cursor.isNull(_cursorIndexOfDeletedDate) ? null : cursor.getString(_cursorIndexOfDeletedDate);
    final Integer _tmpPostsType = cursor.isNull(_cursorIndexOfPostsType) ? null : cursor.getInt(_cursorIndexOfPostsType);
    final String _tmpCountryTitle = cursor.isNull(_cursorIndexOfCountryTitle) ? null : cursor.getString(_cursorIndexOfCountryTitle);
    final String _tmpCreatedByUserType = cursor.isNull(_cursorIndexOfCreatedByUserType) ? null : cursor.getString(_cursorIndexOfCreatedByUserType);
    final String _tmpCountry = cursor.isNull(_cursorIndexOfCountry) ? null : cursor.getString(_cursorIndexOfCountry);
    // isFavorite keeps the stored number. After the toggle statement it is 0 or 1, unless it was
    // NULL.
    final Integer _tmpIsFavorite = cursor.isNull(_cursorIndexOfIsFavorite) ? null : cursor.getInt(_cursorIndexOfIsFavorite);
    final String _tmpCategoryIcon = cursor.isNull(_cursorIndexOfCategoryIcon) ? null : cursor.getString(_cursorIndexOfCategoryIcon);
    final String _tmpDistance = cursor.isNull(_cursorIndexOfDistance) ? null : cursor.getString(_cursorIndexOfDistance);
    // A NULL Rating stays null rather than reading as 0.0.
    final Double _tmpRating = cursor.isNull(_cursorIndexOfRating) ? null : cursor.getDouble(_cursorIndexOfRating);
    // Passes 39 arguments in Place constructor order. A field added to Place must be added here,
    // in __bindPlace and in both Place SQL strings.
    return new Place(_tmpID, _tmpLanguage, _tmpTitle, _tmpSubtitle, _tmpLongDescription, _tmpThumbnail, _tmpInstagram, _tmpPhone, _tmpWebsite, _tmpLongitude, _tmpLatitude, _tmpCountryID, _tmpCategoryID, _tmpCity, _tmpStreet, _tmpIsApproved, _tmpApprovedBy, _tmpLastApprovalDate, _tmpUnApprovalDate, _tmpDisapprovalReason, _tmpUnApprovedby, _tmpViewed, _tmpPriority, _tmpActive, _tmpCreatedBy, _tmpCreationDate, _tmpModificationDate, _tmpModifiedBy, _tmpDeleted, _tmpDeletedBy, _tmpDeletedDate, _tmpPostsType, _tmpCountryTitle, _tmpCreatedByUserType, _tmpCountry, _tmpIsFavorite, _tmpCategoryIcon, _tmpDistance, _tmpRating);
  }

  // RecordID is read as a primitive int with no null check.
  private PlacesMedia __entityCursorConverter_comPrinelixPlacebookDataModelPlacesMedia(Cursor cursor) {
    final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
    final int _cursorIndexOfRecordID = CursorUtil.getColumnIndexOrThrow(cursor, "RecordID");
    final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(cursor, "Picture");
    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "Active");
    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "Priority");
    final int _cursorIndexOfMyImageUri = CursorUtil.getColumnIndexOrThrow(cursor, "myImageUri");
    final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "FileSize");
    final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "Thumbnail");
    final int _tmpID = cursor.getInt(_cursorIndexOfID);
    final int _tmpRecordID = cursor.getInt(_cursorIndexOfRecordID);
    final String _tmpPicture = cursor.isNull(_cursorIndexOfPicture) ? null : cursor.getString(_cursorIndexOfPicture);
    final Integer _tmpActive = cursor.isNull(_cursorIndexOfActive) ? null : cursor.getInt(_cursorIndexOfActive);
    final Integer _tmpPriority = cursor.isNull(_cursorIndexOfPriority) ? null : cursor.getInt(_cursorIndexOfPriority);
    final String _tmpMyImageUri = cursor.isNull(_cursorIndexOfMyImageUri) ? null : cursor.getString(_cursorIndexOfMyImageUri);
    final String _tmpFileSize = cursor.isNull(_cursorIndexOfFileSize) ? null : cursor.getString(_cursorIndexOfFileSize);
    final String _tmpThumbnail = cursor.isNull(_cursorIndexOfThumbnail) ? null : cursor.getString(_cursorIndexOfThumbnail);
    return new PlacesMedia(_tmpID, _tmpRecordID, _tmpPicture, _tmpActive, _tmpPriority, _tmpMyImageUri, _tmpFileSize, _tmpThumbnail);
  }

  // Fifteen columns, with Price read back as text.
  private Plan __entityCursorConverter_comPrinelixPlacebookDataModelPlan(Cursor cursor) {
    final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "Language");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "Title");
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "Price");
    final int _cursorIndexOfMonthsDuration = CursorUtil.getColumnIndexOrThrow(cursor, "MonthsDuration");
    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "Priority");
    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "Active");
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(cursor, "CreatedBy");
    final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(cursor, "CreationDate");
    final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(cursor, "ModificationDate");
    final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(cursor, "ModifiedBy");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "Deleted");
    final int _cursorIndexOfDeletedBy = CursorUtil.getColumnIndexOrThrow(cursor, "DeletedBy");
    final int _cursorIndexOfDeletedDate = CursorUtil.getColumnIndexOrThrow(cursor, "DeletedDate");
    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
    final int _tmpID = cursor.getInt(_cursorIndexOfID);
    final int _tmpLanguage = cursor.getInt(_cursorIndexOfLanguage);
    final String _tmpTitle = cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle);
    final String _tmpPrice = cursor.isNull(_cursorIndexOfPrice) ? null : cursor.getString(_cursorIndexOfPrice);
    final Integer _tmpMonthsDuration = cursor.isNull(_cursorIndexOfMonthsDuration) ? null : cursor.getInt(_cursorIndexOfMonthsDuration);
    final Integer _tmpPriority = cursor.isNull(_cursorIndexOfPriority) ? null : cursor.getInt(_cursorIndexOfPriority);
    final Integer _tmpActive = cursor.isNull(_cursorIndexOfActive) ? null : cursor.getInt(_cursorIndexOfActive);
    final Integer _tmpCreatedBy = cursor.isNull(_cursorIndexOfCreatedBy) ? null : cursor.getInt(_cursorIndexOfCreatedBy);
    final String _tmpCreationDate = cursor.isNull(_cursorIndexOfCreationDate) ? null : cursor.getString(_cursorIndexOfCreationDate);
    final String _tmpModificationDate = cursor.isNull(_cursorIndexOfModificationDate) ? null : cursor.getString(_cursorIndexOfModificationDate);
    final Integer _tmpModifiedBy = cursor.isNull(_cursorIndexOfModifiedBy) ? null : cursor.getInt(_cursorIndexOfModifiedBy);
    final Integer _tmpDeleted = cursor.isNull(_cursorIndexOfDeleted) ? null : cursor.getInt(_cursorIndexOfDeleted);
    final Integer _tmpDeletedBy = cursor.isNull(_cursorIndexOfDeletedBy) ? null : cursor.getInt(_cursorIndexOfDeletedBy);
    final String _tmpDeletedDate = cursor.isNull(_cursorIndexOfDeletedDate) ? null : cursor.getString(_cursorIndexOfDeletedDate);
    // isSelected uses the same rule: non-zero is true.
    final Boolean _tmpIsSelected = cursor.isNull(_cursorIndexOfIsSelected) ? null : cursor.getInt(_cursorIndexOfIsSelected) != 0;
    return new Plan(_tmpID, _tmpLanguage, _tmpTitle, _tmpPrice, _tmpMonthsDuration, _tmpPriority, _tmpActive, _tmpCreatedBy, _tmpCreationDate, _tmpModificationDate, _tmpModifiedBy, _tmpDeleted, _tmpDeletedBy, _tmpDeletedDate, _tmpIsSelected);
  }

  // Eleven columns, matching the Terms bind helper.
  private Terms __entityCursorConverter_comPrinelixPlacebookDataModelTerms(Cursor cursor) {
    final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "Language");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "Title");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "Description");
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(cursor, "CreatedBy");
    final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(cursor, "CreationDate");
    final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(cursor, "ModificationDate");
    final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(cursor, "ModifiedBy");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "Deleted");
    final int _cursorIndexOfDeletedBy = CursorUtil.getColumnIndexOrThrow(cursor, "DeletedBy");
    final int _cursorIndexOfDeletedDate = CursorUtil.getColumnIndexOrThrow(cursor, "DeletedDate");
    final int _tmpID = cursor.getInt(_cursorIndexOfID);
    final int _tmpLanguage = cursor.getInt(_cursorIndexOfLanguage);
    final String _tmpTitle = cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle);
    final String _tmpDescription = cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription);
    final Integer _tmpCreatedBy = cursor.isNull(_cursorIndexOfCreatedBy) ? null : cursor.getInt(_cursorIndexOfCreatedBy);
    final String _tmpCreationDate = cursor.isNull(_cursorIndexOfCreationDate) ? null : cursor.getString(_cursorIndexOfCreationDate);
    final String _tmpModificationDate = cursor.isNull(_cursorIndexOfModificationDate) ? null : cursor.getString(_cursorIndexOfModificationDate);
    final Integer _tmpModifiedBy = cursor.isNull(_cursorIndexOfModifiedBy) ? null : cursor.getInt(_cursorIndexOfModifiedBy);
    final Integer _tmpDeleted = cursor.isNull(_cursorIndexOfDeleted) ? null : cursor.getInt(_cursorIndexOfDeleted);
    final Integer _tmpDeletedBy = cursor.isNull(_cursorIndexOfDeletedBy) ? null : cursor.getInt(_cursorIndexOfDeletedBy);
    final String _tmpDeletedDate = cursor.isNull(_cursorIndexOfDeletedDate) ? null : cursor.getString(_cursorIndexOfDeletedDate);
    return new Terms(_tmpID, _tmpLanguage, _tmpTitle, _tmpDescription, _tmpCreatedBy, _tmpCreationDate, _tmpModificationDate, _tmpModifiedBy, _tmpDeleted, _tmpDeletedBy, _tmpDeletedDate);
  }

  // User has 24 columns, and only ID is read without a null check.
  private User __entityCursorConverter_comPrinelixPlacebookDataModelUser(Cursor cursor) {
    final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
    final int _cursorIndexOfCountryID = CursorUtil.getColumnIndexOrThrow(cursor, "CountryID");
    final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(cursor, "FullName");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "UserId");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "Type");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "Email");
    final int _cursorIndexOfAppleID = CursorUtil.getColumnIndexOrThrow(cursor, "AppleID");
    final int _cursorIndexOfGoogleID = CursorUtil.getColumnIndexOrThrow(cursor, "GoogleID");
    final int _cursorIndexOfFacebookID = CursorUtil.getColumnIndexOrThrow(cursor, "FacebookID");
    final int _cursorIndexOfDeviceID = CursorUtil.getColumnIndexOrThrow(cursor, "DeviceID");
    final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(cursor, "Password");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "Status");
    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "Active");
    final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(cursor, "Mobile");
    final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(cursor, "ProfilePicture");
    final int _cursorIndexOfVerifyKey = CursorUtil.getColumnIndexOrThrow(cursor, "verifyKey");
    final int _cursorIndexOfVerifyKeyPassword = CursorUtil.getColumnIndexOrThrow(cursor, "verifyKeyPassword");
    final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(cursor, "CreationDate");
    final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(cursor, "ModificationDate");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "Deleted");
    final int _cursorIndexOfDeletedBy = CursorUtil.getColumnIndexOrThrow(cursor, "DeletedBy");
    final int _cursorIndexOfDeletedDate = CursorUtil.getColumnIndexOrThrow(cursor, "DeletedDate");
    final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(cursor, "CountryName");
    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(cursor, "Country");
    // ID is primitive, while CountryID is a nullable Integer.
    final int _tmpID = cursor.getInt(_cursorIndexOfID);
    final Integer _tmpCountryID = cursor.isNull(_cursorIndexOfCountryID) ? null : cursor.getInt(_cursorIndexOfCountryID);
    final String _tmpFullName = cursor.isNull(_cursorIndexOfFullName) ? null : cursor.getString(_cursorIndexOfFullName);
    final String _tmpUserId = cursor.isNull(_cursorIndexOfUserId) ? null : cursor.getString(_cursorIndexOfUserId);
    final String _tmpType = cursor.isNull(_cursorIndexOfType) ? null : cursor.getString(_cursorIndexOfType);
    final String _tmpEmail = cursor.isNull(_cursorIndexOfEmail) ? null : cursor.getString(_cursorIndexOfEmail);
    final String _tmpAppleID = cursor.isNull(_cursorIndexOfAppleID) ? null : cursor.getString(_cursorIndexOfAppleID);
    final String _tmpGoogleID = cursor.isNull(_cursorIndexOfGoogleID) ? null : cursor.getString(_cursorIndexOfGoogleID);
    final String _tmpFacebookID = cursor.isNull(_cursorIndexOfFacebookID) ? null : cursor.getString(_cursorIndexOfFacebookID);
    final String _tmpDeviceID = cursor.isNull(_cursorIndexOfDeviceID) ? null : cursor.getString(_cursorIndexOfDeviceID);
    final String _tmpPassword = cursor.isNull(_cursorIndexOfPassword) ? null : cursor.getString(_cursorIndexOfPassword);
    final String _tmpStatus = cursor.isNull(_cursorIndexOfStatus) ? null : cursor.getString(_cursorIndexOfStatus);
    final Integer _tmpActive = cursor.isNull(_cursorIndexOfActive) ? null : cursor.getInt(_cursorIndexOfActive);
    final String _tmpMobile = cursor.isNull(_cursorIndexOfMobile) ? null : cursor.getString(_cursorIndexOfMobile);
    final String _tmpProfilePicture = cursor.isNull(_cursorIndexOfProfilePicture) ? null : cursor.getString(_cursorIndexOfProfilePicture);
    final String _tmpVerifyKey = cursor.isNull(_cursorIndexOfVerifyKey) ? null : cursor.getString(_cursorIndexOfVerifyKey);
    final String _tmpVerifyKeyPassword = cursor.isNull(_cursorIndexOfVerifyKeyPassword) ? null : cursor.getString(_cursorIndexOfVerifyKeyPassword);
    final String _tmpCreationDate = cursor.isNull(_cursorIndexOfCreationDate) ? null : cursor.getString(_cursorIndexOfCreationDate);
    final String _tmpModificationDate = cursor.isNull(_cursorIndexOfModificationDate) ? null : cursor.getString(_cursorIndexOfModificationDate);
    final Integer _tmpDeleted = cursor.isNull(_cursorIndexOfDeleted) ? null : cursor.getInt(_cursorIndexOfDeleted);
    final Integer _tmpDeletedBy = cursor.isNull(_cursorIndexOfDeletedBy) ? null : cursor.getInt(_cursorIndexOfDeletedBy);
    final String _tmpDeletedDate = cursor.isNull(_cursorIndexOfDeletedDate) ? null : cursor.getString(_cursorIndexOfDeletedDate);
    final String _tmpCountryName = cursor.isNull(_cursorIndexOfCountryName) ? null : cursor.getString(_cursorIndexOfCountryName);
    final String _tmpCountry = cursor.isNull(_cursorIndexOfCountry) ? null : cursor.getString(_cursorIndexOfCountry);
    // Passes 24 arguments in User constructor order, mirroring __bindUser positions 1 to 24.
    return new User(_tmpID, _tmpCountryID, _tmpFullName, _tmpUserId, _tmpType, _tmpEmail, _tmpAppleID, _tmpGoogleID, _tmpFacebookID, _tmpDeviceID, _tmpPassword, _tmpStatus, _tmpActive, _tmpMobile, _tmpProfilePicture, _tmpVerifyKey, _tmpVerifyKeyPassword, _tmpCreationDate, _tmpModificationDate, _tmpDeleted, _tmpDeletedBy, _tmpDeletedDate, _tmpCountryName, _tmpCountry);
  }

  // Reports that this DAO needs no type converter classes, because every field maps directly to an
  // SQLite type.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
