/*
 * Builds and maintains the on-device SQLite schema for thirteen tables through Room's open-helper
 * machinery, and hands out one shared DAO instance. createOpenHelper wraps a delegate that
 * creates, drops, validates and opens the schema, and RoomOpenHelper picks which of those hooks to
 * call depending on whether the file is new, needs migrating or already exists. The same thirteen
 * table names appear in the CREATE statements, the DROP statements, the validation blocks, the
 * invalidation tracker list and the DELETE statements of clearAllTables, and all five must stay in
 * step. The identity hash written into room_master_table is the same literal passed to
 * RoomOpenHelper, which compares the two when the file is opened.
 */
package com.prinelix.placebook.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class: every connection comes from the open helper built in createOpenHelper,
 * and the single DAO is created lazily against this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlacebookDatabase_Impl extends PlacebookDatabase {
  // Lazily created DAO. It is volatile so that a thread reading it outside the synchronized block
  // in getPlacebookDao sees a fully constructed object once another thread has assigned it.
  private volatile PlacebookDao _placebookDao;

  // Called by RoomDatabase during initialisation. The helper returned here is the only path to the
  // underlying SQLite connection, so every schema hook in the delegate below runs through it.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper drives the lifecycle. For a new file it calls createAllTables and then
    // onCreate. For an existing file whose stored version differs from 12, it runs migrations from
    // the configuration; when none apply and destructive fallback is allowed, it calls
    // dropAllTables and createAllTables instead, and otherwise it throws. It then validates the
    // schema and calls onOpen.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      // Runs when the database file is first created, and again after dropAllTables during a
      // destructive migration. Every statement uses IF NOT EXISTS, so a table that already exists
      // is left untouched rather than causing an error.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Rows are keyed by the pair (ID, Language), so one ID can hold one row per language.
        // Inserting an existing pair conflicts with the composite key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AboutInfo` (`ID` INTEGER NOT NULL, `Language` INTEGER NOT NULL, `PresentationPicture` TEXT, `Section1Title` TEXT, `Section1Description` TEXT, `Section2Title` TEXT, `Section2Description` TEXT, `CreatedBy` INTEGER, `CreationDate` TEXT, `ModificationDate` TEXT, `ModifiedBy` INTEGER, PRIMARY KEY(`ID`, `Language`))");
        // Category uses the same (ID, Language) key. Its isSelected column is part of the stored
        // schema, so removing it here alone would make validation fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`ID` INTEGER NOT NULL, `Language` INTEGER NOT NULL, `Title` TEXT, `Icon` TEXT, `Priority` INTEGER, `Active` INTEGER, `CreatedBy` INTEGER, `CreationDate` TEXT, `ModificationDate` TEXT, `ModifiedBy` INTEGER, `Deleted` INTEGER, `DeletedBy` INTEGER, `DeletedDate` TEXT, `isSelected` INTEGER, PRIMARY KEY(`ID`, `Language`))");
        // Unlike most tables, NbViews has a single-column key on PlaceID, so there is at most one
        // count row per place. Views is NOT NULL and must always be supplied on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NbViews` (`Views` INTEGER NOT NULL, `PlaceID` INTEGER NOT NULL, PRIMARY KEY(`PlaceID`))");
        // CreatedBy is declared TEXT in this table, while the other tables use INTEGER. The
        // ContactInfo validation block also expects TEXT, so the two must be changed together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContactInfo` (`ID` INTEGER NOT NULL, `Language` INTEGER NOT NULL, `Section1Title` TEXT, `Section1Description` TEXT, `Address` TEXT, `Email` TEXT, `Telephone` TEXT, `Section2Title` TEXT, `Section2Description` TEXT, `CreationDate` TEXT, `CreatedBy` TEXT, `ModificationDate` TEXT, `ModifiedBy` INTEGER, PRIMARY KEY(`ID`, `Language`))");
        // Title and CountryCode are NOT NULL, so inserting a Country row without either fails in
        // SQLite instead of storing null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Country` (`ID` INTEGER NOT NULL, `Language` INTEGER NOT NULL, `Title` TEXT NOT NULL, `CountryCode` TEXT NOT NULL, `Active` INTEGER, `CreationDate` TEXT, `ModificationDate` TEXT, `isCountryChecked` INTEGER, `Deleted` INTEGER, `DeletedBy` INTEGER, `DeletedDate` TEXT, `Latitude` TEXT, `Longitude` TEXT, `Flag` TEXT, PRIMARY KEY(`ID`, `Language`))");
        // Place has 39 columns under the composite (ID, Language) key. The declared types, such as
        // REAL for Rating and TEXT for Longitude, Latitude and distance, are part of what
        // onValidateSchema compares, so changing a type here needs the matching change in the
        // Place validation block.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Place` (`ID` INTEGER NOT NULL, `Language` INTEGER NOT NULL, `Title` TEXT, `Subtitle` TEXT, `LongDescription` TEXT, `Thumbnail` TEXT, `Instagram` TEXT, `Phone` TEXT, `Website` TEXT, `Longitude` TEXT, `Latitude` TEXT, `CountryID` INTEGER, `CategoryID` INTEGER, `City` TEXT, `Street` TEXT, `isApproved` INTEGER, `ApprovedBy` INTEGER, `LastApprovalDate` TEXT, `UnApprovalDate` TEXT, `DisapprovalReason` TEXT, `UnApprovedby` INTEGER, `Viewed` INTEGER, `Priority` INTEGER, `Active` INTEGER, `CreatedBy` INTEGER, `CreationDate` TEXT, `ModificationDate` TEXT, `ModifiedBy` INTEGER, `Deleted` INTEGER, `DeletedBy` INTEGER, `DeletedDate` TEXT, `PostsType` INTEGER, `CountryTitle` TEXT, `createdByUserType` TEXT, `Country` TEXT, `isFavorite` INTEGER, `categoryIcon` TEXT, `distance` TEXT, `Rating` REAL, PRIMARY KEY(`ID`, `Language`))");
        // These six single-column indexes on Place must keep exactly these names. The validator
        // rebuilds six Index entries with the same names and columns, and it treats any difference
        // in name or column as a mismatch.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Place_Language` ON `Place` (`Language`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Place_Deleted` ON `Place` (`Deleted`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Place_Active` ON `Place` (`Active`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Place_Priority` ON `Place` (`Priority`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Place_isApproved` ON `Place` (`isApproved`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Place_Title` ON `Place` (`Title`)");
        // PlacesMedia is keyed by (ID, RecordID) instead of a Language column, and Picture is NOT
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlacesMedia` (`ID` INTEGER NOT NULL, `RecordID` INTEGER NOT NULL, `Picture` TEXT NOT NULL, `Active` INTEGER, `Priority` INTEGER, `myImageUri` TEXT, `FileSize` TEXT, `Thumbnail` TEXT, PRIMARY KEY(`ID`, `RecordID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Plan` (`ID` INTEGER NOT NULL, `Language` INTEGER NOT NULL, `Title` TEXT, `Price` TEXT, `MonthsDuration` INTEGER, `Priority` INTEGER, `Active` INTEGER, `CreatedBy` INTEGER, `CreationDate` TEXT, `ModificationDate` TEXT, `ModifiedBy` INTEGER, `Deleted` INTEGER, `DeletedBy` INTEGER, `DeletedDate` TEXT, `isSelected` INTEGER, PRIMARY KEY(`ID`, `Language`))");
        // Terms uses the same composite (ID, Language) key as most of the other content tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Terms` (`ID` INTEGER NOT NULL, `Language` INTEGER NOT NULL, `Title` TEXT, `Description` TEXT, `CreatedBy` INTEGER, `CreationDate` TEXT, `ModificationDate` TEXT, `ModifiedBy` INTEGER, `Deleted` INTEGER, `DeletedBy` INTEGER, `DeletedDate` TEXT, PRIMARY KEY(`ID`, `Language`))");
        // User is keyed by ID alone, so there is at most one row per ID whatever its other columns
        // hold.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`ID` INTEGER NOT NULL, `CountryID` INTEGER, `FullName` TEXT, `UserId` TEXT, `Type` TEXT, `Email` TEXT, `AppleID` TEXT, `GoogleID` TEXT, `FacebookID` TEXT, `DeviceID` TEXT, `Password` TEXT, `Status` TEXT, `Active` INTEGER, `Mobile` TEXT, `ProfilePicture` TEXT, `verifyKey` TEXT, `verifyKeyPassword` TEXT, `CreationDate` TEXT, `ModificationDate` TEXT, `Deleted` INTEGER, `DeletedBy` INTEGER, `DeletedDate` TEXT, `CountryName` TEXT, `Country` TEXT, PRIMARY KEY(`ID`))");
        // This is the only table whose key SQLite assigns. With AUTOINCREMENT, inserting a null ID
        // gets a new value that is never reused after deletes. The column is not declared NOT
        // NULL, so its validation entry sets notNull to false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MyFavoritePlaces` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `PlaceID` INTEGER, `CreationDate` TEXT)");
        // The table name is quoted with backticks because ORDER is an SQL keyword. Every statement
        // that touches this table, including the DROP and DELETE ones, keeps the quoting. Its key
        // is the pair (ID, HID).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Order` (`ID` INTEGER NOT NULL, `HID` INTEGER NOT NULL, `PlanID` INTEGER, `PlaceID` INTEGER, `CreationDate` TEXT, `ExpiryDate` TEXT, PRIMARY KEY(`ID`, `HID`))");
        // CreatePostInfo is the last table created, and it is also the last one validated and
        // cleared.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CreatePostInfo` (`ID` INTEGER NOT NULL, `Language` INTEGER NOT NULL, `Section1Title` TEXT, `Section1Description` TEXT, `CreatedBy` INTEGER, `CreationDate` TEXT, `ModificationDate` TEXT, `ModifiedBy` INTEGER, PRIMARY KEY(`ID`, `Language`))");
        // This is Room's own bookkeeping table. It is not in the app table lists, so dropAllTables
        // never drops it and clearAllTables never empties it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at the fixed id and overwrites any earlier hash.
        // This literal must equal the first hash argument given to RoomOpenHelper where the
        // delegate ends, or the identity check on the next open fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '686c265a8b85b9057eb24ea655dd5467')");
      }

      // Called by RoomOpenHelper during a destructive migration, before createAllTables runs
      // again. No table declares a foreign key, so the order of the drops does not matter.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Each drop uses IF EXISTS, so a partly created schema can still be torn down without an
        // error.
        _db.execSQL("DROP TABLE IF EXISTS `AboutInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `Category`");
        _db.execSQL("DROP TABLE IF EXISTS `NbViews`");
        _db.execSQL("DROP TABLE IF EXISTS `ContactInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `Country`");
        _db.execSQL("DROP TABLE IF EXISTS `Place`");
        _db.execSQL("DROP TABLE IF EXISTS `PlacesMedia`");
        _db.execSQL("DROP TABLE IF EXISTS `Plan`");
        _db.execSQL("DROP TABLE IF EXISTS `Terms`");
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `MyFavoritePlaces`");
        _db.execSQL("DROP TABLE IF EXISTS `Order`");
        _db.execSQL("DROP TABLE IF EXISTS `CreatePostInfo`");
        // mCallbacks is null when no callbacks were registered. Otherwise each callback is told
        // about the destructive migration, in list order, after the tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, right after createAllTables, for a newly created file. It only forwards to
      // registered callbacks, so any seeding of initial rows has to live in a callback.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after migration and validation have finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialised, because the
        // tracker and all later queries work against this connection.
        mDatabase = _db;
        // Sets up the tracker's state on this connection, so that writes to the tables listed in
        // createInvalidationTracker can be detected.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step and removes Room's FTS content-sync triggers so they cannot
      // fire while tables are being altered. No table in this schema is FTS-backed, and the shadow
      // table map is empty, so there is normally nothing to drop.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the thirteen tables in the same order as createAllTables. For each one it builds
      // the expected columns, foreign keys and indexes, reads the actual description from the open
      // database and compares the two. The first table that differs ends the check with a failure
      // message holding both descriptions. Success is returned only when every table matches.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column holds name, type, notNull, primary key position, default value and origin. A
        // position of 0 means the column is not in the key, while 1 and 2 give its order within
        // PRIMARY KEY(`ID`, `Language`). The initial map capacity equals the column count, which
        // is 11 here.
        final HashMap<String, TableInfo.Column> _columnsAboutInfo = new HashMap<String, TableInfo.Column>(11);
        _columnsAboutInfo.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAboutInfo.put("Language", new TableInfo.Column("Language", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAboutInfo.put("PresentationPicture", new TableInfo.Column("PresentationPicture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAboutInfo.put("Section1Title", new TableInfo.Column("Section1Title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAboutInfo.put("Section1Description", new TableInfo.Column("Section1Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAboutInfo.put("Section2Title", new TableInfo.Column("Section2Title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAboutInfo.put("Section2Description", new TableInfo.Column("Section2Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAboutInfo.put("CreatedBy", new TableInfo.Column("CreatedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAboutInfo.put("CreationDate", new TableInfo.Column("CreationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAboutInfo.put("ModificationDate", new TableInfo.Column("ModificationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAboutInfo.put("ModifiedBy", new TableInfo.Column("ModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indexes are expected for AboutInfo. An index added to this table
        // outside this class would therefore make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAboutInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAboutInfo = new HashSet<TableInfo.Index>(0);
        // The expected description is built only from the data above. It must agree with the
        // CREATE statement for AboutInfo column for column.
        final TableInfo _infoAboutInfo = new TableInfo("AboutInfo", _columnsAboutInfo, _foreignKeysAboutInfo, _indicesAboutInfo);
        // TableInfo.read queries the live schema of the named table. For a table that does not
        // exist it yields a description with no columns, which then fails the comparison.
        final TableInfo _existingAboutInfo = TableInfo.read(_db, "AboutInfo");
        // The failure text names the table and its model class, then prints the expected and found
        // descriptions. RoomOpenHelper reports this text when validation fails.
        if (!_infoAboutInfo.equals(_existingAboutInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "AboutInfo(com.prinelix.placebook.data.model.AboutInfo).\n"
                  + " Expected:\n" + _infoAboutInfo + "\n"
                  + " Found:\n" + _existingAboutInfo);
        }
        // Capacity 14 matches Category's column count. As with every table, a column added to the
        // CREATE statement but not here, or added here but not there, fails validation on every
        // open.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(14);
        _columnsCategory.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("Language", new TableInfo.Column("Language", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("Title", new TableInfo.Column("Title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("Icon", new TableInfo.Column("Icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("Priority", new TableInfo.Column("Priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("Active", new TableInfo.Column("Active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("CreatedBy", new TableInfo.Column("CreatedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("CreationDate", new TableInfo.Column("CreationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("ModificationDate", new TableInfo.Column("ModificationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("ModifiedBy", new TableInfo.Column("ModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("Deleted", new TableInfo.Column("Deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("DeletedBy", new TableInfo.Column("DeletedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("DeletedDate", new TableInfo.Column("DeletedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        // Read after the expected Category description is built. A mismatch returns immediately,
        // so the tables after it are not checked.
        final TableInfo _existingCategory = TableInfo.read(_db, "Category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "Category(com.prinelix.placebook.data.model.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // Views is notNull with position 0, and PlaceID has position 1, mirroring PRIMARY
        // KEY(`PlaceID`). Swapping the two positions would make a correct table look mismatched.
        final HashMap<String, TableInfo.Column> _columnsNbViews = new HashMap<String, TableInfo.Column>(2);
        _columnsNbViews.put("Views", new TableInfo.Column("Views", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNbViews.put("PlaceID", new TableInfo.Column("PlaceID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNbViews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNbViews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNbViews = new TableInfo("NbViews", _columnsNbViews, _foreignKeysNbViews, _indicesNbViews);
        final TableInfo _existingNbViews = TableInfo.read(_db, "NbViews");
        if (!_infoNbViews.equals(_existingNbViews)) {
          return new RoomOpenHelper.ValidationResult(false, "NbViews(com.prinelix.placebook.data.model.NbViews).\n"
                  + " Expected:\n" + _infoNbViews + "\n"
                  + " Found:\n" + _existingNbViews);
        }
        final HashMap<String, TableInfo.Column> _columnsContactInfo = new HashMap<String, TableInfo.Column>(13);
        _columnsContactInfo.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("Language", new TableInfo.Column("Language", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("Section1Title", new TableInfo.Column("Section1Title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("Section1Description", new TableInfo.Column("Section1Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("Address", new TableInfo.Column("Address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("Email", new TableInfo.Column("Email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("Telephone", new TableInfo.Column("Telephone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("Section2Title", new TableInfo.Column("Section2Title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("Section2Description", new TableInfo.Column("Section2Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("CreationDate", new TableInfo.Column("CreationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // CreatedBy is expected as TEXT, matching the ContactInfo CREATE statement rather than the
        // INTEGER used elsewhere.
        _columnsContactInfo.put("CreatedBy", new TableInfo.Column("CreatedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("ModificationDate", new TableInfo.Column("ModificationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("ModifiedBy", new TableInfo.Column("ModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactInfo = new TableInfo("ContactInfo", _columnsContactInfo, _foreignKeysContactInfo, _indicesContactInfo);
        final TableInfo _existingContactInfo = TableInfo.read(_db, "ContactInfo");
        if (!_infoContactInfo.equals(_existingContactInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ContactInfo(com.prinelix.placebook.data.model.ContactInfo).\n"
                  + " Expected:\n" + _infoContactInfo + "\n"
                  + " Found:\n" + _existingContactInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(14);
        _columnsCountry.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("Language", new TableInfo.Column("Language", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // Title and CountryCode have notNull set to true to match their NOT NULL declarations.
        // Every other non-key Country column is nullable.
        _columnsCountry.put("Title", new TableInfo.Column("Title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("CountryCode", new TableInfo.Column("CountryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("Active", new TableInfo.Column("Active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("CreationDate", new TableInfo.Column("CreationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("ModificationDate", new TableInfo.Column("ModificationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("isCountryChecked", new TableInfo.Column("isCountryChecked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("Deleted", new TableInfo.Column("Deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("DeletedBy", new TableInfo.Column("DeletedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("DeletedDate", new TableInfo.Column("DeletedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("Latitude", new TableInfo.Column("Latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("Longitude", new TableInfo.Column("Longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("Flag", new TableInfo.Column("Flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountry = new TableInfo("Country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        final TableInfo _existingCountry = TableInfo.read(_db, "Country");
        if (!_infoCountry.equals(_existingCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "Country(com.prinelix.placebook.data.model.Country).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        // Capacity 39 matches the Place column count in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsPlace = new HashMap<String, TableInfo.Column>(39);
        _columnsPlace.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("Language", new TableInfo.Column("Language", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("Title", new TableInfo.Column("Title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("Subtitle", new TableInfo.Column("Subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("LongDescription", new TableInfo.Column("LongDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("Thumbnail", new TableInfo.Column("Thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("Instagram", new TableInfo.Column("Instagram", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("Phone", new TableInfo.Column("Phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("Website", new TableInfo.Column("Website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("Longitude", new TableInfo.Column("Longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("Latitude", new TableInfo.Column("Latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("CountryID", new TableInfo.Column("CountryID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("CategoryID", new TableInfo.Column("CategoryID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("City", new TableInfo.Column("City", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("Street", new TableInfo.Column("Street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("isApproved", new TableInfo.Column("isApproved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("ApprovedBy", new TableInfo.Column("ApprovedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("LastApprovalDate", new TableInfo.Column("LastApprovalDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("UnApprovalDate", new TableInfo.Column("UnApprovalDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("DisapprovalReason", new TableInfo.Column("DisapprovalReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("UnApprovedby", new TableInfo.Column("UnApprovedby", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("Viewed", new TableInfo.Column("Viewed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("Priority", new TableInfo.Column("Priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("Active", new TableInfo.Column("Active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("CreatedBy", new TableInfo.Column("CreatedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("CreationDate", new TableInfo.Column("CreationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("ModificationDate", new TableInfo.Column("ModificationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("ModifiedBy", new TableInfo.Column("ModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("Deleted", new TableInfo.Column("Deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("DeletedBy", new TableInfo.Column("DeletedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("DeletedDate", new TableInfo.Column("DeletedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("PostsType", new TableInfo.Column("PostsType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("CountryTitle", new TableInfo.Column("CountryTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("createdByUserType", new TableInfo.Column("createdByUserType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("Country", new TableInfo.Column("Country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("categoryIcon", new TableInfo.Column("categoryIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("distance", new TableInfo.Column("distance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("Rating", new TableInfo.Column("Rating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlace = new HashSet<TableInfo.ForeignKey>(0);
        // Each Index holds name, unique, columns and orders. A unique value of false matches the
        // plain CREATE INDEX statements, and ASC is the order SQLite reports for them.
        final HashSet<TableInfo.Index> _indicesPlace = new HashSet<TableInfo.Index>(6);
        _indicesPlace.add(new TableInfo.Index("index_Place_Language", false, Arrays.asList("Language"), Arrays.asList("ASC")));
        _indicesPlace.add(new TableInfo.Index("index_Place_Deleted", false, Arrays.asList("Deleted"), Arrays.asList("ASC")));
        _indicesPlace.add(new TableInfo.Index("index_Place_Active", false, Arrays.asList("Active"), Arrays.asList("ASC")));
        _indicesPlace.add(new TableInfo.Index("index_Place_Priority", false, Arrays.asList("Priority"), Arrays.asList("ASC")));
        _indicesPlace.add(new TableInfo.Index("index_Place_isApproved", false, Arrays.asList("isApproved"), Arrays.asList("ASC")));
        _indicesPlace.add(new TableInfo.Index("index_Place_Title", false, Arrays.asList("Title"), Arrays.asList("ASC")));
        final TableInfo _infoPlace = new TableInfo("Place", _columnsPlace, _foreignKeysPlace, _indicesPlace);
        final TableInfo _existingPlace = TableInfo.read(_db, "Place");
        if (!_infoPlace.equals(_existingPlace)) {
          return new RoomOpenHelper.ValidationResult(false, "Place(com.prinelix.placebook.data.model.Place).\n"
                  + " Expected:\n" + _infoPlace + "\n"
                  + " Found:\n" + _existingPlace);
        }
        // ID and RecordID keep key positions 1 and 2, and Picture keeps notNull true, mirroring
        // the PlacesMedia CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsPlacesMedia = new HashMap<String, TableInfo.Column>(8);
        _columnsPlacesMedia.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlacesMedia.put("RecordID", new TableInfo.Column("RecordID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlacesMedia.put("Picture", new TableInfo.Column("Picture", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlacesMedia.put("Active", new TableInfo.Column("Active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlacesMedia.put("Priority", new TableInfo.Column("Priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlacesMedia.put("myImageUri", new TableInfo.Column("myImageUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlacesMedia.put("FileSize", new TableInfo.Column("FileSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlacesMedia.put("Thumbnail", new TableInfo.Column("Thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlacesMedia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlacesMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlacesMedia = new TableInfo("PlacesMedia", _columnsPlacesMedia, _foreignKeysPlacesMedia, _indicesPlacesMedia);
        final TableInfo _existingPlacesMedia = TableInfo.read(_db, "PlacesMedia");
        if (!_infoPlacesMedia.equals(_existingPlacesMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "PlacesMedia(com.prinelix.placebook.data.model.PlacesMedia).\n"
                  + " Expected:\n" + _infoPlacesMedia + "\n"
                  + " Found:\n" + _existingPlacesMedia);
        }
        // Plan has the same columns as Category, except that Price (TEXT) and MonthsDuration
        // (INTEGER) replace Icon, which gives 15 columns.
        final HashMap<String, TableInfo.Column> _columnsPlan = new HashMap<String, TableInfo.Column>(15);
        _columnsPlan.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("Language", new TableInfo.Column("Language", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("Title", new TableInfo.Column("Title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("Price", new TableInfo.Column("Price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("MonthsDuration", new TableInfo.Column("MonthsDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("Priority", new TableInfo.Column("Priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("Active", new TableInfo.Column("Active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("CreatedBy", new TableInfo.Column("CreatedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("CreationDate", new TableInfo.Column("CreationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("ModificationDate", new TableInfo.Column("ModificationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("ModifiedBy", new TableInfo.Column("ModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("Deleted", new TableInfo.Column("Deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("DeletedBy", new TableInfo.Column("DeletedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("DeletedDate", new TableInfo.Column("DeletedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlan = new TableInfo("Plan", _columnsPlan, _foreignKeysPlan, _indicesPlan);
        final TableInfo _existingPlan = TableInfo.read(_db, "Plan");
        if (!_infoPlan.equals(_existingPlan)) {
          return new RoomOpenHelper.ValidationResult(false, "Plan(com.prinelix.placebook.data.model.Plan).\n"
                  + " Expected:\n" + _infoPlan + "\n"
                  + " Found:\n" + _existingPlan);
        }
        // Terms expects 11 columns under the (ID, Language) key, with no indexes.
        final HashMap<String, TableInfo.Column> _columnsTerms = new HashMap<String, TableInfo.Column>(11);
        _columnsTerms.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerms.put("Language", new TableInfo.Column("Language", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerms.put("Title", new TableInfo.Column("Title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerms.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerms.put("CreatedBy", new TableInfo.Column("CreatedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerms.put("CreationDate", new TableInfo.Column("CreationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerms.put("ModificationDate", new TableInfo.Column("ModificationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerms.put("ModifiedBy", new TableInfo.Column("ModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerms.put("Deleted", new TableInfo.Column("Deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerms.put("DeletedBy", new TableInfo.Column("DeletedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerms.put("DeletedDate", new TableInfo.Column("DeletedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTerms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTerms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTerms = new TableInfo("Terms", _columnsTerms, _foreignKeysTerms, _indicesTerms);
        final TableInfo _existingTerms = TableInfo.read(_db, "Terms");
        if (!_infoTerms.equals(_existingTerms)) {
          return new RoomOpenHelper.ValidationResult(false, "Terms(com.prinelix.placebook.data.model.Terms).\n"
                  + " Expected:\n" + _infoTerms + "\n"
                  + " Found:\n" + _existingTerms);
        }
        // User has a single-column key, so only ID has position 1 and no column has position 2.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(24);
        _columnsUser.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("CountryID", new TableInfo.Column("CountryID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("FullName", new TableInfo.Column("FullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("UserId", new TableInfo.Column("UserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("Type", new TableInfo.Column("Type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("Email", new TableInfo.Column("Email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("AppleID", new TableInfo.Column("AppleID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("GoogleID", new TableInfo.Column("GoogleID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("FacebookID", new TableInfo.Column("FacebookID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("DeviceID", new TableInfo.Column("DeviceID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("Password", new TableInfo.Column("Password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("Active", new TableInfo.Column("Active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("Mobile", new TableInfo.Column("Mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ProfilePicture", new TableInfo.Column("ProfilePicture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("verifyKey", new TableInfo.Column("verifyKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("verifyKeyPassword", new TableInfo.Column("verifyKeyPassword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("CreationDate", new TableInfo.Column("CreationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ModificationDate", new TableInfo.Column("ModificationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("Deleted", new TableInfo.Column("Deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("DeletedBy", new TableInfo.Column("DeletedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("DeletedDate", new TableInfo.Column("DeletedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("CountryName", new TableInfo.Column("CountryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("Country", new TableInfo.Column("Country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(com.prinelix.placebook.data.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsMyFavoritePlaces = new HashMap<String, TableInfo.Column>(3);
        // ID is expected with notNull false because the CREATE statement declares it INTEGER
        // PRIMARY KEY AUTOINCREMENT without NOT NULL. It still holds key position 1.
        _columnsMyFavoritePlaces.put("ID", new TableInfo.Column("ID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyFavoritePlaces.put("PlaceID", new TableInfo.Column("PlaceID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyFavoritePlaces.put("CreationDate", new TableInfo.Column("CreationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyFavoritePlaces = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyFavoritePlaces = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyFavoritePlaces = new TableInfo("MyFavoritePlaces", _columnsMyFavoritePlaces, _foreignKeysMyFavoritePlaces, _indicesMyFavoritePlaces);
        final TableInfo _existingMyFavoritePlaces = TableInfo.read(_db, "MyFavoritePlaces");
        if (!_infoMyFavoritePlaces.equals(_existingMyFavoritePlaces)) {
          return new RoomOpenHelper.ValidationResult(false, "MyFavoritePlaces(com.prinelix.placebook.data.model.MyFavoritePlaces).\n"
                  + " Expected:\n" + _infoMyFavoritePlaces + "\n"
                  + " Found:\n" + _existingMyFavoritePlaces);
        }
        // Key positions 1 and 2 go to ID and HID, matching PRIMARY KEY(`ID`, `HID`) in the quoted
        // Order table.
        final HashMap<String, TableInfo.Column> _columnsOrder = new HashMap<String, TableInfo.Column>(6);
        _columnsOrder.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("HID", new TableInfo.Column("HID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("PlanID", new TableInfo.Column("PlanID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("PlaceID", new TableInfo.Column("PlaceID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("CreationDate", new TableInfo.Column("CreationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("ExpiryDate", new TableInfo.Column("ExpiryDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrder = new TableInfo("Order", _columnsOrder, _foreignKeysOrder, _indicesOrder);
        final TableInfo _existingOrder = TableInfo.read(_db, "Order");
        if (!_infoOrder.equals(_existingOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "Order(com.prinelix.placebook.data.model.Order).\n"
                  + " Expected:\n" + _infoOrder + "\n"
                  + " Found:\n" + _existingOrder);
        }
        // CreatePostInfo expects 8 columns under the (ID, Language) key.
        final HashMap<String, TableInfo.Column> _columnsCreatePostInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsCreatePostInfo.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreatePostInfo.put("Language", new TableInfo.Column("Language", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreatePostInfo.put("Section1Title", new TableInfo.Column("Section1Title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreatePostInfo.put("Section1Description", new TableInfo.Column("Section1Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreatePostInfo.put("CreatedBy", new TableInfo.Column("CreatedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreatePostInfo.put("CreationDate", new TableInfo.Column("CreationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreatePostInfo.put("ModificationDate", new TableInfo.Column("ModificationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreatePostInfo.put("ModifiedBy", new TableInfo.Column("ModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCreatePostInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCreatePostInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCreatePostInfo = new TableInfo("CreatePostInfo", _columnsCreatePostInfo, _foreignKeysCreatePostInfo, _indicesCreatePostInfo);
        final TableInfo _existingCreatePostInfo = TableInfo.read(_db, "CreatePostInfo");
        if (!_infoCreatePostInfo.equals(_existingCreatePostInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "CreatePostInfo(com.prinelix.placebook.data.model.CreatePostInfo).\n"
                  + " Expected:\n" + _infoCreatePostInfo + "\n"
                  + " Found:\n" + _existingCreatePostInfo);
        }
        // Reached only when all thirteen tables match. RoomOpenHelper then continues with onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No work follows a migration here. This is consistent with a schema that has no FTS tables
      // whose triggers would need restoring.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "686c265a8b85b9057eb24ea655dd5467", "aa5d4aa2ae0b64e31a17d1445603a116");
    // The file name comes from the configuration. With a null name, the support library opens an
    // in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration chooses the concrete SQLite implementation. The callback
    // built above is attached to it, so the helper's create, upgrade and open events reach the
    // delegate.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the thirteen tables whose changes observers can watch. A table created above but missing
  // from this list would never invalidate queries that read it. Both maps are empty because there
  // are no FTS shadow tables and no views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AboutInfo","Category","NbViews","ContactInfo","Country","Place","PlacesMedia","Plan","Terms","User","MyFavoritePlaces","Order","CreatePostInfo");
  }

  // Deletes every row from the thirteen tables in one transaction, then compacts the file. The
  // schema and room_master_table stay in place.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, the checkpoint and VACUUM below
    // all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is begun through RoomDatabase rather than directly on _db. This lets the
      // invalidation tracker do its work, so observers of these tables are notified when the
      // transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AboutInfo`");
      _db.execSQL("DELETE FROM `Category`");
      _db.execSQL("DELETE FROM `NbViews`");
      _db.execSQL("DELETE FROM `ContactInfo`");
      _db.execSQL("DELETE FROM `Country`");
      _db.execSQL("DELETE FROM `Place`");
      _db.execSQL("DELETE FROM `PlacesMedia`");
      _db.execSQL("DELETE FROM `Plan`");
      _db.execSQL("DELETE FROM `Terms`");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `MyFavoritePlaces`");
      _db.execSQL("DELETE FROM `Order`");
      _db.execSQL("DELETE FROM `CreatePostInfo`");
      // Success is marked only after all thirteen deletes. If any delete throws, this step is
      // skipped and endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is always closed. It commits or rolls back depending
      // on whether setTransactionSuccessful ran.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses to run VACUUM inside a transaction. It is therefore skipped when an outer
      // transaction is still open on this connection, for example when clearAllTables is called
      // from inside another transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps the DAO class to the converter classes its implementation needs. RoomDatabase checks this
  // map against the converters supplied in the configuration.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PlacebookDao.class, PlacebookDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared, so the returned set is always empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Always returns an empty list. Every schema change between versions must come from migrations
  // supplied in the configuration or from destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked lazy creation. The volatile read skips locking once the DAO exists, and the
  // second check inside the lock stops two threads that both saw null from creating two instances.
  @Override
  public PlacebookDao getPlacebookDao() {
    if (_placebookDao != null) {
      return _placebookDao;
    } else {
      synchronized(this) {
        if(_placebookDao == null) {
          // The DAO is bound to this database instance and is shared by every later caller.
          _placebookDao = new PlacebookDao_Impl(this);
        }
        return _placebookDao;
      }
    }
  }
}
