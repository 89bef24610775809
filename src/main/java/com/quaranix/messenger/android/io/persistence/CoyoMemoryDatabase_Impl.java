/*
 * Defines the concrete Room database that backs CoyoMemoryDatabase: the SQLite schema for
 * seventeen tables, how that schema is created, dropped and validated, and lazy access to nineteen
 * DAO objects. createOpenHelper builds a RoomOpenHelper whose delegate holds the CREATE, DROP and
 * validation steps. It passes that helper as the callback of the SQLite open helper, so opening
 * the database drives table creation, migration checks and onOpen. The same table list appears in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so a table added or renamed in one place must change in all five. Each DAO getter creates its
 * implementation once, passing this database, and caches it in a volatile field.
 */
package com.quaranix.messenger.android.io.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.android.data.local.db.store.query.VideoPreviewDaoImpl;
import app.android.data.local.db.store.query.LikeQueryDaoImpl;
import app.android.data.local.db.store.dao.AttachmentDaoImpl;
import app.android.data.local.db.store.dao.CommunityDaoImpl;
import app.android.data.local.db.store.dao.CommentDao;
import app.android.data.local.db.store.dao.CommentDaoImpl;
import app.android.data.local.db.store.dao.FeedQueryDao;
import app.android.data.local.db.store.dao.FeedQueryDaoImpl;
import app.android.data.local.db.store.dao.AttachmentDao;
import app.android.data.local.db.store.dao.CommunityDao;
import app.android.data.local.db.store.dao.FileDetailsDao;
import app.android.data.local.db.store.dao.FileDetailsDaoImpl;
import app.android.data.local.db.store.dao.VideoPreviewDataDao;
import app.android.data.local.db.store.dao.VideoPreviewDataDaoImpl;
import app.android.data.local.db.store.dao.WidgetDao;
import app.android.data.local.db.store.dao.LatestBlogArticleDaoImpl;
import app.android.data.local.db.store.dao.PermissionsDao;
import app.android.data.local.db.store.dao.PermissionsDaoImpl;
import app.android.data.local.db.store.dao.WikiArticleDao;
import app.android.data.local.db.store.dao.WikiArticleDaoImpl;
import app.android.data.local.db.store.dao.NotificationDao;
import app.android.data.local.db.store.dao.NotificationDaoImpl;
import app.android.data.local.db.store.dao.NewsDao;
import app.android.data.local.db.store.dao.NewsDaoImpl;
import app.android.data.local.db.store.dao.PageDao;
import app.android.data.local.db.store.dao.PageDaoImpl;
import app.android.data.local.db.store.dao.LikeDao;
import app.android.data.local.db.store.dao.LikeDaoImpl;
import app.android.data.local.db.store.dao.SenderDao;
import app.android.data.local.db.store.dao.SenderDaoImpl;
import app.android.data.local.db.store.dao.LatestBlogArticleDao;
import app.android.data.local.db.store.dao.PageAppsDao;
import app.android.data.local.db.store.dao.PageAppsDaoImpl;
import app.android.data.local.db.store.dao.WidgetDaoImpl;
import app.android.data.local.db.store.dao.SenderAvatarDao;
import app.android.data.local.db.store.dao.SenderAvatarDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Fills in the abstract members of CoyoMemoryDatabase for the Room runtime: the open helper, the
 * invalidation tracker, table clearing, the type-converter map and the DAO getters. Each DAO is
 * built around this instance, so the DAOs share one open helper and one invalidation tracker.
 */
public final class CoyoMemoryDatabase_Impl extends CoyoMemoryDatabase {
  /**
   * Cache for the PageDao instance, written once inside getPageDao under the database's monitor.
   * The field is volatile so that a thread taking the unlocked fast path sees a fully built
   * object. Without volatile, double-checked locking could publish a reference before the
   * constructor's writes are visible.
   */
  public volatile PageDao pageDao;

  /**
   * The fields from here to likeQueryDao follow the same rule as pageDao: they are null until the
   * matching getter first runs, then hold that getter's single instance for the life of this
   * database object.
   */
  public volatile CommentDao commentDao;

  public volatile PermissionsDao permissionsDao;

  public volatile WikiArticleDao wikiArticleDao;

  public volatile LikeDao likeDao;

  public volatile FileDetailsDao fileDetailsDao;

  public volatile FeedQueryDao feedQueryDao;

  public volatile AttachmentDao attachmentDao;

  public volatile CommunityDao communityDao;

  public volatile PageAppsDao pageAppsDao;

  public volatile NewsDao newsDao;

  public volatile SenderAvatarDao senderAvatarDao;

  public volatile NotificationDao notificationDao;

  public volatile SenderDao senderDao;

  public volatile WidgetDao widgetDao;

  public volatile LatestBlogArticleDao latestBlogArticleDao;

  public volatile VideoPreviewDataDao videoPreviewDataDao;

  /**
   * Unlike most of the fields above, this one and likeQueryDao are typed as the concrete Impl
   * classes. Their getters therefore return the implementation type itself, not an interface.
   */
  public volatile VideoPreviewDaoImpl videoPreviewDao;

  public volatile LikeQueryDaoImpl likeQueryDao;

  /**
   * Builds the object Room uses to open the database. The RoomOpenHelper wraps the schema delegate
   * below and is then passed as the callback of a SupportSQLiteOpenHelper made by the configured
   * factory. That factory's open, create and upgrade events reach the delegate through the
   * RoomOpenHelper.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 39 passed to the Delegate is the schema version the open helper compares with the
    // version stored in the SQLite file to decide between create, upgrade and plain open. The two
    // hash strings closing this constructor call are the identity hashes RoomOpenHelper checks
    // against room_master_table. The first must equal the hash written in createAllTables, or
    // opening an existing database reports a schema mismatch.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(39) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The attachment key is the local id. serverId is a separate nullable column, constrained
        // only by the index on the next line.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attachment` (`id` TEXT NOT NULL, `serverId` TEXT, `channelId` TEXT NOT NULL, `name` TEXT, `originalMimeType` TEXT, `contentType` TEXT, `length` INTEGER, `created` INTEGER, `modified` INTEGER, `downloadUrl` TEXT, `localUri` TEXT, `fileId` TEXT, `storage` TEXT, `storageAvailable` INTEGER, `webViewLink` TEXT, `width` INTEGER, `height` INTEGER, PRIMARY KEY(`id`))");
        // A unique index on a nullable column: SQLite treats NULLs as distinct, so any number of
        // rows may have serverId NULL. Two rows both with serverId "x" make the second insert fail
        // or replace, depending on the DAO's conflict strategy.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `attachmentServerId` ON `attachment` (`serverId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `comment` (`id` TEXT NOT NULL, `targetId` TEXT, `targetType` TEXT, `authorId` TEXT, `created` INTEGER NOT NULL, `modified` INTEGER NOT NULL, `message` TEXT, `edited` INTEGER, `permissions` TEXT, `likeCountResponse` TEXT, `subscriptionToken` TEXT, PRIMARY KEY(`id`))");
        // communities uses a two-column key, so one community id can be stored once per localType.
        // For example, id "c1" with localType "A" and "c1" with localType "B" are two separate
        // rows. Writing "c1"/"A" again hits the existing key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `communities` (`id` TEXT NOT NULL, `slug` TEXT, `typeName` TEXT NOT NULL, `created` INTEGER, `displayNameInitials` TEXT NOT NULL, `displayName` TEXT NOT NULL, `color` TEXT NOT NULL, `modified` INTEGER, `publishDate` INTEGER, `name` TEXT NOT NULL, `description` TEXT, `usedLanguage` TEXT, `defaultLanguage` TEXT, `published` INTEGER, `categories` TEXT, `imageUrls` TEXT, `visibility` TEXT NOT NULL, `membershipStatus` TEXT NOT NULL, `communityIsPublic` INTEGER NOT NULL, `appNavigation` TEXT, `topApps` TEXT, `subscribed` INTEGER NOT NULL, `memberCount` INTEGER NOT NULL, `permissions` TEXT, `localType` TEXT NOT NULL, PRIMARY KEY(`id`, `localType`))");
        // file_details is keyed by id plus senderId, so the same file id under two senders is kept
        // as two rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `file_details` (`id` TEXT NOT NULL, `senderId` TEXT NOT NULL, `name` TEXT, `displayName` TEXT, `created` INTEGER NOT NULL, `modified` INTEGER NOT NULL, `typeName` TEXT, `contentType` TEXT, `description` TEXT, `length` INTEGER, `folder` INTEGER NOT NULL, `parentId` TEXT, `appRoot` INTEGER, `subscriptionToken` TEXT, `likeCountResponse` TEXT, `commentCount` INTEGER, `permissions` TEXT, `subscribedForNotifications` INTEGER NOT NULL, `authorName` TEXT, PRIMARY KEY(`id`, `senderId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `homepage` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `slug` TEXT NOT NULL, `typeName` TEXT NOT NULL, `visibility` TEXT NOT NULL, `displayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget` (`id` TEXT NOT NULL, `parentId` TEXT NOT NULL, `parentType` TEXT NOT NULL, `key` TEXT NOT NULL, `slot` TEXT NOT NULL, `priority` INTEGER NOT NULL, `settings` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key lists widgetId before articleId, though articleId is declared first.
        // onValidateSchema mirrors this, giving widgetId primary-key position 1 and articleId
        // position 2.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `latest_blog_article` (`articleId` TEXT NOT NULL, `widgetId` TEXT NOT NULL, `title` TEXT NOT NULL, `senderName` TEXT NOT NULL, `publishDate` INTEGER, `teaserImageWideFileId` TEXT, `teaserImageWideSenderId` TEXT, `appDisplayname` TEXT, `articleTarget` TEXT NOT NULL, `appTarget` TEXT NOT NULL, `senderTarget` TEXT NOT NULL, PRIMARY KEY(`widgetId`, `articleId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `video_preview_data` (`id` TEXT NOT NULL, `thumbnailUrl` TEXT, PRIMARY KEY(`id`))");
        // One row per sender and target pair. A second like by sender "s1" on target "t1" collides
        // with the existing key instead of adding a row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `like` (`senderId` TEXT NOT NULL, `senderSlug` TEXT NOT NULL, `senderDisplayName` TEXT NOT NULL, `senderType` TEXT, `imageUrls` TEXT NOT NULL, `senderInitials` TEXT, `senderColor` TEXT, `created` INTEGER NOT NULL, `modified` INTEGER NOT NULL, `targetId` TEXT NOT NULL, `targetType` TEXT NOT NULL, `isPublic` INTEGER NOT NULL, `externalWorkspaceMember` INTEGER NOT NULL, PRIMARY KEY(`senderId`, `targetId`))");
        // A non-unique index on (targetId, targetType). It is declared again in onValidateSchema
        // with the same name and columns, so changing one without the other fails validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_like_targetId_targetType` ON `like` (`targetId`, `targetType`)");
        // personalFeedItem is part of the key, so a news id can exist twice: once with
        // personalFeedItem 0 and once with 1. Because it is declared INTEGER NOT NULL, a NULL flag
        // cannot create a third copy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `news` (`id` TEXT NOT NULL, `appId` TEXT, `senderId` TEXT, `title` TEXT, `teaserText` TEXT, `teaserImageUrl` TEXT, `teaserImageWideUrl` TEXT, `showTeaserWithText` INTEGER, `senderName` TEXT, `senderType` TEXT, `typeName` TEXT, `created` INTEGER, `updated` INTEGER, `publishDate` INTEGER, `author` TEXT, `originalAuthor` TEXT, `senderAvatarImageUrl` TEXT, `publishAsAuthor` INTEGER NOT NULL, `translations` TEXT, `defaultLanguage` TEXT, `published` INTEGER NOT NULL, `permissions` TEXT, `likeCountResponse` TEXT, `commentCount` INTEGER NOT NULL, `subscriptionToken` TEXT, `personalFeedItem` INTEGER NOT NULL, `subscribedForNotifications` INTEGER NOT NULL, PRIMARY KEY(`id`, `personalFeedItem`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `page` (`id` TEXT NOT NULL, `slug` TEXT, `typeName` TEXT NOT NULL, `created` INTEGER, `displayNameInitials` TEXT NOT NULL, `displayName` TEXT NOT NULL, `color` TEXT NOT NULL, `modified` INTEGER, `publishDate` INTEGER, `name` TEXT NOT NULL, `description` TEXT, `usedLanguage` TEXT, `defaultLanguage` TEXT, `published` INTEGER, `categories` TEXT, `imageUrls` TEXT, `visibility` TEXT NOT NULL, `autoSubscribeType` TEXT, `userSubscriptionsCount` INTEGER, `pageIsPublic` INTEGER NOT NULL, `appNavigation` TEXT, `topApps` TEXT, `subscribed` INTEGER NOT NULL, `autoSubscribe` INTEGER NOT NULL, `adminIds` TEXT, `permissions` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sender` (`id` TEXT NOT NULL, `slug` TEXT NOT NULL, `created` INTEGER NOT NULL, `modified` INTEGER NOT NULL, `displayName` TEXT, `displayNameInitials` TEXT, `color` TEXT, `senderIsPublic` INTEGER NOT NULL, `imageUrls` TEXT NOT NULL, `typeName` TEXT, `externalWorkspaceMember` INTEGER, PRIMARY KEY(`id`))");
        // internalId is an INTEGER PRIMARY KEY, so SQLite uses it as the rowid alias and fills it
        // when the insert leaves it NULL. AUTOINCREMENT stops ids of deleted rows from being
        // handed out again. It is declared without NOT NULL, which is why the validation entry for
        // internalId has notNull false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `timelineItems` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT NOT NULL, `data` TEXT, `timelineSenderId` TEXT NOT NULL, `author` TEXT NOT NULL, `recipient` TEXT, `itemType` TEXT NOT NULL, `created` INTEGER NOT NULL, `stickyExpiry` INTEGER, `restricted` INTEGER, `unread` INTEGER, `parentPublic` INTEGER, `likeCountResponse` TEXT, `relevantShareResponse` TEXT, `commentCount` INTEGER, `linkPreviews` TEXT, `videoPreviews` TEXT, `permissions` TEXT, `subscriptionToken` TEXT, `articleId` TEXT, `subscribedForNotifications` INTEGER NOT NULL)");
        // The server id is unique only within a timelineSenderId. The same item id can appear once
        // in each sender's timeline, while the surrogate internalId stays the table's real key.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `timelineItemServerId` ON `timelineItems` (`id`, `timelineSenderId`)");
        // Several column names here (like, share, comment, delete) clash with SQL keywords or
        // table names. The backtick quoting in this and every other statement keeps them legal
        // identifiers, so any hand-written query on this table needs the same quoting.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `permissions` (`id` TEXT NOT NULL, `edit` INTEGER NOT NULL, `like` INTEGER NOT NULL, `share` INTEGER NOT NULL, `comment` INTEGER NOT NULL, `delete` INTEGER, `actAsSender` INTEGER, `accessOriginalAuthor` INTEGER, `sticky` INTEGER, PRIMARY KEY(`id`))");
        // A unique index named `id` on the key column. Validation expects an index with exactly
        // this name and column, so it must stay in place even though the primary key already makes
        // id unique.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `id` ON `permissions` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` TEXT NOT NULL, `author` TEXT, `messageKey` TEXT NOT NULL, `messageArguments` TEXT, `category` TEXT, `clicked` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `created` INTEGER NOT NULL, `excerpt` TEXT, `typeName` TEXT NOT NULL, `targetId` TEXT, `target` TEXT, PRIMARY KEY(`id`))");
        // `group` is an SQL keyword and is usable only because it is quoted. The permissions
        // column here is named _permissions, not permissions as in the other tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `page_apps` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `displayName` TEXT, `slug` TEXT, `typeName` TEXT, `active` INTEGER NOT NULL, `senderId` TEXT, `senderSlug` TEXT, `senderType` TEXT, `senderName` TEXT, `rootFolderId` TEXT, `_permissions` TEXT, `group` TEXT, `settings` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wiki_articles` (`id` TEXT NOT NULL, `appId` TEXT NOT NULL, `senderId` TEXT, `author` TEXT, `title` TEXT, `created` INTEGER, `modified` INTEGER, `displayName` TEXT, `typeName` TEXT, `itemType` TEXT, `parentPublic` INTEGER NOT NULL, `sortOrder` INTEGER, `wikiArticles` INTEGER, `parentId` TEXT, `shareCount` INTEGER NOT NULL, `revisionNumber` INTEGER NOT NULL, `translations` TEXT, `defaultLanguage` TEXT, `subscriptionToken` TEXT, `commentCount` INTEGER NOT NULL, `likeCount` TEXT, `permissions` TEXT, `subscribedForNotifications` INTEGER NOT NULL, `teaserImageWideUrl` TEXT, `showTeaserWithText` INTEGER, PRIMARY KEY(`id`))");
        // Room's bookkeeping table holding the identity hash of the schema. It is not in the DROP
        // or DELETE lists, so a rebuild or clearAllTables leaves it in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed primary-key value keeps a single row even when
        // createAllTables runs more than once, overwriting the previous hash. The hash written
        // here is the one compared with the first hash argument of the RoomOpenHelper constructor.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4abab2af1a3536dc2f624af432866e5b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `attachment`");
        _db.execSQL("DROP TABLE IF EXISTS `comment`");
        _db.execSQL("DROP TABLE IF EXISTS `communities`");
        _db.execSQL("DROP TABLE IF EXISTS `file_details`");
        _db.execSQL("DROP TABLE IF EXISTS `homepage`");
        _db.execSQL("DROP TABLE IF EXISTS `widget`");
        _db.execSQL("DROP TABLE IF EXISTS `latest_blog_article`");
        _db.execSQL("DROP TABLE IF EXISTS `video_preview_data`");
        _db.execSQL("DROP TABLE IF EXISTS `like`");
        _db.execSQL("DROP TABLE IF EXISTS `news`");
        _db.execSQL("DROP TABLE IF EXISTS `page`");
        _db.execSQL("DROP TABLE IF EXISTS `sender`");
        _db.execSQL("DROP TABLE IF EXISTS `timelineItems`");
        _db.execSQL("DROP TABLE IF EXISTS `permissions`");
        _db.execSQL("DROP TABLE IF EXISTS `notification`");
        _db.execSQL("DROP TABLE IF EXISTS `page_apps`");
        _db.execSQL("DROP TABLE IF EXISTS `wiki_articles`");
        // Registered callbacks are only checked for null here.
        if (CoyoMemoryDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = CoyoMemoryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(CoyoMemoryDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Registered callbacks are only checked for null here.
        if (CoyoMemoryDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = CoyoMemoryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(CoyoMemoryDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        CoyoMemoryDatabase_Impl.this.mDatabase = _db;
        // Prepares change tracking on this connection for the tables listed in
        // createInvalidationTracker. Observers of those tables depend on this call happening on
        // every open.
        CoyoMemoryDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (CoyoMemoryDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = CoyoMemoryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // Unlike onCreate and dropAllTables, this loop actually invokes each callback's
            // onOpen, in registration order, passing the open database.
            CoyoMemoryDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives the name, SQL type, whether NOT NULL is set, the column's position in
        // the primary key (0 means not part of the key, 1 and up give the order), the default
        // value (none here), and where the column definition came from. The map's initial capacity
        // of 17 equals the attachment table's column count.
        final HashMap<String, TableInfo.Column> _columnsAttachment = new HashMap<String, TableInfo.Column>(17);
        _columnsAttachment.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsAttachment.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, 1));
        _columnsAttachment.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 0, null, 1));
        _columnsAttachment.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsAttachment.put("originalMimeType", new TableInfo.Column("originalMimeType", "TEXT", false, 0, null, 1));
        _columnsAttachment.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, 1));
        _columnsAttachment.put("length", new TableInfo.Column("length", "INTEGER", false, 0, null, 1));
        _columnsAttachment.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, 1));
        _columnsAttachment.put("modified", new TableInfo.Column("modified", "INTEGER", false, 0, null, 1));
        _columnsAttachment.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, 1));
        _columnsAttachment.put("localUri", new TableInfo.Column("localUri", "TEXT", false, 0, null, 1));
        _columnsAttachment.put("fileId", new TableInfo.Column("fileId", "TEXT", false, 0, null, 1));
        _columnsAttachment.put("storage", new TableInfo.Column("storage", "TEXT", false, 0, null, 1));
        _columnsAttachment.put("storageAvailable", new TableInfo.Column("storageAvailable", "INTEGER", false, 0, null, 1));
        _columnsAttachment.put("webViewLink", new TableInfo.Column("webViewLink", "TEXT", false, 0, null, 1));
        _columnsAttachment.put("width", new TableInfo.Column("width", "INTEGER", false, 0, null, 1));
        _columnsAttachment.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, 1));
        // The attachment table declares no foreign keys. An empty set must still be passed so that
        // equals compares it against the foreign keys actually read from the file.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttachment = new HashSet<TableInfo.Index>(1);
        // Matches the unique attachmentServerId index in createAllTables. The true flag is the
        // uniqueness, and the list holds the indexed columns in order.
        _indicesAttachment.add(new TableInfo.Index("attachmentServerId", true, Arrays.asList("serverId")));
        final TableInfo _infoAttachment = new TableInfo("attachment", _columnsAttachment, _foreignKeysAttachment, _indicesAttachment);
        // Reads the real columns, foreign keys and indices of the attachment table from the open
        // database. The expected and found TableInfo objects are compared by equals, so a single
        // differing NOT NULL flag, type or index makes them unequal.
        final TableInfo _existingAttachment = TableInfo.read(_db, "attachment");
        if (! _infoAttachment.equals(_existingAttachment)) {
          // The failure message names the table and its mapped class, then prints the expected and
          // found descriptions one after the other. That gives a maintainer the exact difference
          // between the declared entity and the file on disk.
          return new RoomOpenHelper.ValidationResult(false, "attachment(com.quaranix.messenger.android.io.persistence.data.Attachment).\n"
                  + " Expected:\n" + _infoAttachment + "\n"
                  + " Found:\n" + _existingAttachment);
        }
        final HashMap<String, TableInfo.Column> _columnsComment = new HashMap<String, TableInfo.Column>(11);
        // The comment table has a single-column key, so id has key position 1 and every other
        // column has 0. created and modified are the only non-key columns marked NOT NULL,
        // matching the CREATE statement.
        _columnsComment.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsComment.put("targetId", new TableInfo.Column("targetId", "TEXT", false, 0, null, 1));
        _columnsComment.put("targetType", new TableInfo.Column("targetType", "TEXT", false, 0, null, 1));
        _columnsComment.put("authorId", new TableInfo.Column("authorId", "TEXT", false, 0, null, 1));
        _columnsComment.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        _columnsComment.put("modified", new TableInfo.Column("modified", "INTEGER", true, 0, null, 1));
        _columnsComment.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsComment.put("edited", new TableInfo.Column("edited", "INTEGER", false, 0, null, 1));
        _columnsComment.put("permissions", new TableInfo.Column("permissions", "TEXT", false, 0, null, 1));
        _columnsComment.put("likeCountResponse", new TableInfo.Column("likeCountResponse", "TEXT", false, 0, null, 1));
        _columnsComment.put("subscriptionToken", new TableInfo.Column("subscriptionToken", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComment = new HashSet<TableInfo.ForeignKey>(0);
        // No indices are declared for comment, so the expected set is empty. An index added to
        // this table by hand would make validation fail.
        final HashSet<TableInfo.Index> _indicesComment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComment = new TableInfo("comment", _columnsComment, _foreignKeysComment, _indicesComment);
        final TableInfo _existingComment = TableInfo.read(_db, "comment");
        if (! _infoComment.equals(_existingComment)) {
          return new RoomOpenHelper.ValidationResult(false, "comment(com.quaranix.messenger.android.io.persistence.data.Comment).\n"
                  + " Expected:\n" + _infoComment + "\n"
                  + " Found:\n" + _existingComment);
        }
        final HashMap<String, TableInfo.Column> _columnsCommunities = new HashMap<String, TableInfo.Column>(25);
        // Communities lists 25 columns, the capacity used for this map. id is key position 1, and
        // localType further down is position 2.
        _columnsCommunities.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCommunities.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, 1));
        _columnsCommunities.put("typeName", new TableInfo.Column("typeName", "TEXT", true, 0, null, 1));
        _columnsCommunities.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, 1));
        _columnsCommunities.put("displayNameInitials", new TableInfo.Column("displayNameInitials", "TEXT", true, 0, null, 1));
        _columnsCommunities.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
        _columnsCommunities.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, 1));
        _columnsCommunities.put("modified", new TableInfo.Column("modified", "INTEGER", false, 0, null, 1));
        _columnsCommunities.put("publishDate", new TableInfo.Column("publishDate", "INTEGER", false, 0, null, 1));
        _columnsCommunities.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCommunities.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsCommunities.put("usedLanguage", new TableInfo.Column("usedLanguage", "TEXT", false, 0, null, 1));
        _columnsCommunities.put("defaultLanguage", new TableInfo.Column("defaultLanguage", "TEXT", false, 0, null, 1));
        _columnsCommunities.put("published", new TableInfo.Column("published", "INTEGER", false, 0, null, 1));
        _columnsCommunities.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, 1));
        _columnsCommunities.put("imageUrls", new TableInfo.Column("imageUrls", "TEXT", false, 0, null, 1));
        _columnsCommunities.put("visibility", new TableInfo.Column("visibility", "TEXT", true, 0, null, 1));
        _columnsCommunities.put("membershipStatus", new TableInfo.Column("membershipStatus", "TEXT", true, 0, null, 1));
        _columnsCommunities.put("communityIsPublic", new TableInfo.Column("communityIsPublic", "INTEGER", true, 0, null, 1));
        _columnsCommunities.put("appNavigation", new TableInfo.Column("appNavigation", "TEXT", false, 0, null, 1));
        _columnsCommunities.put("topApps", new TableInfo.Column("topApps", "TEXT", false, 0, null, 1));
        _columnsCommunities.put("subscribed", new TableInfo.Column("subscribed", "INTEGER", true, 0, null, 1));
        _columnsCommunities.put("memberCount", new TableInfo.Column("memberCount", "INTEGER", true, 0, null, 1));
        _columnsCommunities.put("permissions", new TableInfo.Column("permissions", "TEXT", false, 0, null, 1));
        // Key position 2 matches PRIMARY KEY(`id`, `localType`). Swapping the positions would
        // describe a different key and fail validation against a database built by
        // createAllTables.
        _columnsCommunities.put("localType", new TableInfo.Column("localType", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunities = new TableInfo("communities", _columnsCommunities, _foreignKeysCommunities, _indicesCommunities);
        final TableInfo _existingCommunities = TableInfo.read(_db, "communities");
        if (! _infoCommunities.equals(_existingCommunities)) {
          return new RoomOpenHelper.ValidationResult(false, "communities(com.quaranix.messenger.android.io.persistence.data.Community).\n"
                  + " Expected:\n" + _infoCommunities + "\n"
                  + " Found:\n" + _existingCommunities);
        }
        final HashMap<String, TableInfo.Column> _columnsFileDetails = new HashMap<String, TableInfo.Column>(19);
        // file_details is keyed by id (position 1) and senderId (position 2), both NOT NULL as the
        // composite key requires.
        _columnsFileDetails.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsFileDetails.put("senderId", new TableInfo.Column("senderId", "TEXT", true, 2, null, 1));
        _columnsFileDetails.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsFileDetails.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
        _columnsFileDetails.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        _columnsFileDetails.put("modified", new TableInfo.Column("modified", "INTEGER", true, 0, null, 1));
        _columnsFileDetails.put("typeName", new TableInfo.Column("typeName", "TEXT", false, 0, null, 1));
        _columnsFileDetails.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, 1));
        _columnsFileDetails.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsFileDetails.put("length", new TableInfo.Column("length", "INTEGER", false, 0, null, 1));
        _columnsFileDetails.put("folder", new TableInfo.Column("folder", "INTEGER", true, 0, null, 1));
        _columnsFileDetails.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, 1));
        _columnsFileDetails.put("appRoot", new TableInfo.Column("appRoot", "INTEGER", false, 0, null, 1));
        _columnsFileDetails.put("subscriptionToken", new TableInfo.Column("subscriptionToken", "TEXT", false, 0, null, 1));
        _columnsFileDetails.put("likeCountResponse", new TableInfo.Column("likeCountResponse", "TEXT", false, 0, null, 1));
        _columnsFileDetails.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", false, 0, null, 1));
        _columnsFileDetails.put("permissions", new TableInfo.Column("permissions", "TEXT", false, 0, null, 1));
        // subscribedForNotifications is NOT NULL here and in file_details' CREATE statement. Any
        // row written by a DAO must carry a value for it.
        _columnsFileDetails.put("subscribedForNotifications", new TableInfo.Column("subscribedForNotifications", "INTEGER", true, 0, null, 1));
        _columnsFileDetails.put("authorName", new TableInfo.Column("authorName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFileDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFileDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFileDetails = new TableInfo("file_details", _columnsFileDetails, _foreignKeysFileDetails, _indicesFileDetails);
        final TableInfo _existingFileDetails = TableInfo.read(_db, "file_details");
        if (! _infoFileDetails.equals(_existingFileDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "file_details(com.quaranix.messenger.android.io.persistence.data.FileDetails).\n"
                  + " Expected:\n" + _infoFileDetails + "\n"
                  + " Found:\n" + _existingFileDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsHomepage = new HashMap<String, TableInfo.Column>(6);
        // Every homepage column is NOT NULL. Expected and found agree only if the table was
        // created with exactly these six columns.
        _columnsHomepage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsHomepage.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsHomepage.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, 1));
        _columnsHomepage.put("typeName", new TableInfo.Column("typeName", "TEXT", true, 0, null, 1));
        _columnsHomepage.put("visibility", new TableInfo.Column("visibility", "TEXT", true, 0, null, 1));
        _columnsHomepage.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomepage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomepage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomepage = new TableInfo("homepage", _columnsHomepage, _foreignKeysHomepage, _indicesHomepage);
        final TableInfo _existingHomepage = TableInfo.read(_db, "homepage");
        if (! _infoHomepage.equals(_existingHomepage)) {
          return new RoomOpenHelper.ValidationResult(false, "homepage(com.quaranix.messenger.android.io.persistence.data.Homepage).\n"
                  + " Expected:\n" + _infoHomepage + "\n"
                  + " Found:\n" + _existingHomepage);
        }
        final HashMap<String, TableInfo.Column> _columnsWidget = new HashMap<String, TableInfo.Column>(7);
        // The widget table has seven columns, all NOT NULL, with id as the only key column.
        _columnsWidget.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsWidget.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 0, null, 1));
        _columnsWidget.put("parentType", new TableInfo.Column("parentType", "TEXT", true, 0, null, 1));
        _columnsWidget.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
        _columnsWidget.put("slot", new TableInfo.Column("slot", "TEXT", true, 0, null, 1));
        // priority is the only INTEGER column in widget. The declared type must match the CREATE
        // statement exactly, because TableInfo compares column types.
        _columnsWidget.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
        _columnsWidget.put("settings", new TableInfo.Column("settings", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidget = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidget = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidget = new TableInfo("widget", _columnsWidget, _foreignKeysWidget, _indicesWidget);
        final TableInfo _existingWidget = TableInfo.read(_db, "widget");
        if (! _infoWidget.equals(_existingWidget)) {
          return new RoomOpenHelper.ValidationResult(false, "widget(com.quaranix.messenger.android.io.persistence.data.Widget).\n"
                  + " Expected:\n" + _infoWidget + "\n"
                  + " Found:\n" + _existingWidget);
        }
        final HashMap<String, TableInfo.Column> _columnsLatestBlogArticle = new HashMap<String, TableInfo.Column>(11);
        // articleId appears first in the map but has key position 2, and widgetId on the next line
        // has position 1. The position follows the order inside PRIMARY KEY(`widgetId`,
        // `articleId`), not the order in which columns are declared.
        _columnsLatestBlogArticle.put("articleId", new TableInfo.Column("articleId", "TEXT", true, 2, null, 1));
        _columnsLatestBlogArticle.put("widgetId", new TableInfo.Column("widgetId", "TEXT", true, 1, null, 1));
        _columnsLatestBlogArticle.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsLatestBlogArticle.put("senderName", new TableInfo.Column("senderName", "TEXT", true, 0, null, 1));
        _columnsLatestBlogArticle.put("publishDate", new TableInfo.Column("publishDate", "INTEGER", false, 0, null, 1));
        _columnsLatestBlogArticle.put("teaserImageWideFileId", new TableInfo.Column("teaserImageWideFileId", "TEXT", false, 0, null, 1));
        _columnsLatestBlogArticle.put("teaserImageWideSenderId", new TableInfo.Column("teaserImageWideSenderId", "TEXT", false, 0, null, 1));
        // The column is spelled appDisplayname with a lower-case n, as in the CREATE statement.
        // Renaming it in only one place would break validation.
        _columnsLatestBlogArticle.put("appDisplayname", new TableInfo.Column("appDisplayname", "TEXT", false, 0, null, 1));
        _columnsLatestBlogArticle.put("articleTarget", new TableInfo.Column("articleTarget", "TEXT", true, 0, null, 1));
        _columnsLatestBlogArticle.put("appTarget", new TableInfo.Column("appTarget", "TEXT", true, 0, null, 1));
        _columnsLatestBlogArticle.put("senderTarget", new TableInfo.Column("senderTarget", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLatestBlogArticle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLatestBlogArticle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLatestBlogArticle = new TableInfo("latest_blog_article", _columnsLatestBlogArticle, _foreignKeysLatestBlogArticle, _indicesLatestBlogArticle);
        final TableInfo _existingLatestBlogArticle = TableInfo.read(_db, "latest_blog_article");
        if (! _infoLatestBlogArticle.equals(_existingLatestBlogArticle)) {
          return new RoomOpenHelper.ValidationResult(false, "latest_blog_article(com.quaranix.messenger.android.io.persistence.data.LatestBlogArticle).\n"
                  + " Expected:\n" + _infoLatestBlogArticle + "\n"
                  + " Found:\n" + _existingLatestBlogArticle);
        }
        final HashMap<String, TableInfo.Column> _columnsVideoPreviewData = new HashMap<String, TableInfo.Column>(2);
        // The smallest table: an id key and a nullable thumbnailUrl, so the map needs a capacity
        // of only 2.
        _columnsVideoPreviewData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsVideoPreviewData.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoPreviewData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoPreviewData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoPreviewData = new TableInfo("video_preview_data", _columnsVideoPreviewData, _foreignKeysVideoPreviewData, _indicesVideoPreviewData);
        final TableInfo _existingVideoPreviewData = TableInfo.read(_db, "video_preview_data");
        if (! _infoVideoPreviewData.equals(_existingVideoPreviewData)) {
          return new RoomOpenHelper.ValidationResult(false, "video_preview_data(com.quaranix.messenger.android.io.persistence.data.VideoPreviewData).\n"
                  + " Expected:\n" + _infoVideoPreviewData + "\n"
                  + " Found:\n" + _existingVideoPreviewData);
        }
        final HashMap<String, TableInfo.Column> _columnsLike = new HashMap<String, TableInfo.Column>(13);
        // senderId is key position 1 and targetId below is position 2, matching PRIMARY
        // KEY(`senderId`, `targetId`).
        _columnsLike.put("senderId", new TableInfo.Column("senderId", "TEXT", true, 1, null, 1));
        _columnsLike.put("senderSlug", new TableInfo.Column("senderSlug", "TEXT", true, 0, null, 1));
        _columnsLike.put("senderDisplayName", new TableInfo.Column("senderDisplayName", "TEXT", true, 0, null, 1));
        _columnsLike.put("senderType", new TableInfo.Column("senderType", "TEXT", false, 0, null, 1));
        _columnsLike.put("imageUrls", new TableInfo.Column("imageUrls", "TEXT", true, 0, null, 1));
        _columnsLike.put("senderInitials", new TableInfo.Column("senderInitials", "TEXT", false, 0, null, 1));
        _columnsLike.put("senderColor", new TableInfo.Column("senderColor", "TEXT", false, 0, null, 1));
        _columnsLike.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        _columnsLike.put("modified", new TableInfo.Column("modified", "INTEGER", true, 0, null, 1));
        _columnsLike.put("targetId", new TableInfo.Column("targetId", "TEXT", true, 2, null, 1));
        _columnsLike.put("targetType", new TableInfo.Column("targetType", "TEXT", true, 0, null, 1));
        _columnsLike.put("isPublic", new TableInfo.Column("isPublic", "INTEGER", true, 0, null, 1));
        _columnsLike.put("externalWorkspaceMember", new TableInfo.Column("externalWorkspaceMember", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLike = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLike = new HashSet<TableInfo.Index>(1);
        // The false flag marks this index as non-unique. Many likes may share a target, and only
        // the (senderId, targetId) key limits duplicates.
        _indicesLike.add(new TableInfo.Index("index_like_targetId_targetType", false, Arrays.asList("targetId", "targetType")));
        final TableInfo _infoLike = new TableInfo("like", _columnsLike, _foreignKeysLike, _indicesLike);
        final TableInfo _existingLike = TableInfo.read(_db, "like");
        if (! _infoLike.equals(_existingLike)) {
          return new RoomOpenHelper.ValidationResult(false, "like(com.quaranix.messenger.android.io.persistence.data.Like).\n"
                  + " Expected:\n" + _infoLike + "\n"
                  + " Found:\n" + _existingLike);
        }
        final HashMap<String, TableInfo.Column> _columnsNews = new HashMap<String, TableInfo.Column>(27);
        // news lists 27 columns. Its key is id (position 1) together with personalFeedItem
        // (position 2), declared near the end of the map.
        _columnsNews.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsNews.put("appId", new TableInfo.Column("appId", "TEXT", false, 0, null, 1));
        _columnsNews.put("senderId", new TableInfo.Column("senderId", "TEXT", false, 0, null, 1));
        _columnsNews.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsNews.put("teaserText", new TableInfo.Column("teaserText", "TEXT", false, 0, null, 1));
        _columnsNews.put("teaserImageUrl", new TableInfo.Column("teaserImageUrl", "TEXT", false, 0, null, 1));
        _columnsNews.put("teaserImageWideUrl", new TableInfo.Column("teaserImageWideUrl", "TEXT", false, 0, null, 1));
        _columnsNews.put("showTeaserWithText", new TableInfo.Column("showTeaserWithText", "INTEGER", false, 0, null, 1));
        _columnsNews.put("senderName", new TableInfo.Column("senderName", "TEXT", false, 0, null, 1));
        _columnsNews.put("senderType", new TableInfo.Column("senderType", "TEXT", false, 0, null, 1));
        _columnsNews.put("typeName", new TableInfo.Column("typeName", "TEXT", false, 0, null, 1));
        _columnsNews.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, 1));
        _columnsNews.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, 1));
        _columnsNews.put("publishDate", new TableInfo.Column("publishDate", "INTEGER", false, 0, null, 1));
        _columnsNews.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
        _columnsNews.put("originalAuthor", new TableInfo.Column("originalAuthor", "TEXT", false, 0, null, 1));
        _columnsNews.put("senderAvatarImageUrl", new TableInfo.Column("senderAvatarImageUrl", "TEXT", false, 0, null, 1));
        _columnsNews.put("publishAsAuthor", new TableInfo.Column("publishAsAuthor", "INTEGER", true, 0, null, 1));
        _columnsNews.put("translations", new TableInfo.Column("translations", "TEXT", false, 0, null, 1));
        _columnsNews.put("defaultLanguage", new TableInfo.Column("defaultLanguage", "TEXT", false, 0, null, 1));
        _columnsNews.put("published", new TableInfo.Column("published", "INTEGER", true, 0, null, 1));
        _columnsNews.put("permissions", new TableInfo.Column("permissions", "TEXT", false, 0, null, 1));
        _columnsNews.put("likeCountResponse", new TableInfo.Column("likeCountResponse", "TEXT", false, 0, null, 1));
        _columnsNews.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", true, 0, null, 1));
        _columnsNews.put("subscriptionToken", new TableInfo.Column("subscriptionToken", "TEXT", false, 0, null, 1));
        // personalFeedItem is INTEGER, NOT NULL and key position 2. That combination lets one news
        // id be stored once as a personal feed item and once as an ordinary one.
        _columnsNews.put("personalFeedItem", new TableInfo.Column("personalFeedItem", "INTEGER", true, 2, null, 1));
        _columnsNews.put("subscribedForNotifications", new TableInfo.Column("subscribedForNotifications", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNews = new TableInfo("news", _columnsNews, _foreignKeysNews, _indicesNews);
        final TableInfo _existingNews = TableInfo.read(_db, "news");
        if (! _infoNews.equals(_existingNews)) {
          return new RoomOpenHelper.ValidationResult(false, "news(com.quaranix.messenger.android.io.persistence.data.News).\n"
                  + " Expected:\n" + _infoNews + "\n"
                  + " Found:\n" + _existingNews);
        }
        final HashMap<String, TableInfo.Column> _columnsPage = new HashMap<String, TableInfo.Column>(26);
        // The page table has 26 columns and a single-column key on id. Many display fields are NOT
        // NULL, as in communities, but there is no localType column.
        _columnsPage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPage.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, 1));
        _columnsPage.put("typeName", new TableInfo.Column("typeName", "TEXT", true, 0, null, 1));
        _columnsPage.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, 1));
        _columnsPage.put("displayNameInitials", new TableInfo.Column("displayNameInitials", "TEXT", true, 0, null, 1));
        _columnsPage.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
        _columnsPage.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, 1));
        _columnsPage.put("modified", new TableInfo.Column("modified", "INTEGER", false, 0, null, 1));
        _columnsPage.put("publishDate", new TableInfo.Column("publishDate", "INTEGER", false, 0, null, 1));
        _columnsPage.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsPage.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsPage.put("usedLanguage", new TableInfo.Column("usedLanguage", "TEXT", false, 0, null, 1));
        _columnsPage.put("defaultLanguage", new TableInfo.Column("defaultLanguage", "TEXT", false, 0, null, 1));
        _columnsPage.put("published", new TableInfo.Column("published", "INTEGER", false, 0, null, 1));
        _columnsPage.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, 1));
        _columnsPage.put("imageUrls", new TableInfo.Column("imageUrls", "TEXT", false, 0, null, 1));
        _columnsPage.put("visibility", new TableInfo.Column("visibility", "TEXT", true, 0, null, 1));
        _columnsPage.put("autoSubscribeType", new TableInfo.Column("autoSubscribeType", "TEXT", false, 0, null, 1));
        _columnsPage.put("userSubscriptionsCount", new TableInfo.Column("userSubscriptionsCount", "INTEGER", false, 0, null, 1));
        _columnsPage.put("pageIsPublic", new TableInfo.Column("pageIsPublic", "INTEGER", true, 0, null, 1));
        _columnsPage.put("appNavigation", new TableInfo.Column("appNavigation", "TEXT", false, 0, null, 1));
        _columnsPage.put("topApps", new TableInfo.Column("topApps", "TEXT", false, 0, null, 1));
        _columnsPage.put("subscribed", new TableInfo.Column("subscribed", "INTEGER", true, 0, null, 1));
        _columnsPage.put("autoSubscribe", new TableInfo.Column("autoSubscribe", "INTEGER", true, 0, null, 1));
        _columnsPage.put("adminIds", new TableInfo.Column("adminIds", "TEXT", false, 0, null, 1));
        _columnsPage.put("permissions", new TableInfo.Column("permissions", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPage = new TableInfo("page", _columnsPage, _foreignKeysPage, _indicesPage);
        final TableInfo _existingPage = TableInfo.read(_db, "page");
        if (! _infoPage.equals(_existingPage)) {
          return new RoomOpenHelper.ValidationResult(false, "page(com.quaranix.messenger.android.io.persistence.data.Page).\n"
                  + " Expected:\n" + _infoPage + "\n"
                  + " Found:\n" + _existingPage);
        }
        final HashMap<String, TableInfo.Column> _columnsSender = new HashMap<String, TableInfo.Column>(11);
        // In sender, slug, created, modified, senderIsPublic and imageUrls are NOT NULL, while
        // displayName and color may be NULL.
        _columnsSender.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSender.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, 1));
        _columnsSender.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        _columnsSender.put("modified", new TableInfo.Column("modified", "INTEGER", true, 0, null, 1));
        _columnsSender.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
        _columnsSender.put("displayNameInitials", new TableInfo.Column("displayNameInitials", "TEXT", false, 0, null, 1));
        _columnsSender.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
        _columnsSender.put("senderIsPublic", new TableInfo.Column("senderIsPublic", "INTEGER", true, 0, null, 1));
        _columnsSender.put("imageUrls", new TableInfo.Column("imageUrls", "TEXT", true, 0, null, 1));
        _columnsSender.put("typeName", new TableInfo.Column("typeName", "TEXT", false, 0, null, 1));
        _columnsSender.put("externalWorkspaceMember", new TableInfo.Column("externalWorkspaceMember", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSender = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSender = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSender = new TableInfo("sender", _columnsSender, _foreignKeysSender, _indicesSender);
        final TableInfo _existingSender = TableInfo.read(_db, "sender");
        if (! _infoSender.equals(_existingSender)) {
          return new RoomOpenHelper.ValidationResult(false, "sender(com.quaranix.messenger.android.io.persistence.data.Sender).\n"
                  + " Expected:\n" + _infoSender + "\n"
                  + " Found:\n" + _existingSender);
        }
        final HashMap<String, TableInfo.Column> _columnsTimelineItems = new HashMap<String, TableInfo.Column>(21);
        // notNull is false because the CREATE statement does not say NOT NULL for internalId. Key
        // position 1 reflects its INTEGER PRIMARY KEY declaration, and the server id below has
        // position 0.
        _columnsTimelineItems.put("internalId", new TableInfo.Column("internalId", "INTEGER", false, 1, null, 1));
        _columnsTimelineItems.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        _columnsTimelineItems.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsTimelineItems.put("timelineSenderId", new TableInfo.Column("timelineSenderId", "TEXT", true, 0, null, 1));
        _columnsTimelineItems.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, 1));
        _columnsTimelineItems.put("recipient", new TableInfo.Column("recipient", "TEXT", false, 0, null, 1));
        _columnsTimelineItems.put("itemType", new TableInfo.Column("itemType", "TEXT", true, 0, null, 1));
        _columnsTimelineItems.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        _columnsTimelineItems.put("stickyExpiry", new TableInfo.Column("stickyExpiry", "INTEGER", false, 0, null, 1));
        _columnsTimelineItems.put("restricted", new TableInfo.Column("restricted", "INTEGER", false, 0, null, 1));
        _columnsTimelineItems.put("unread", new TableInfo.Column("unread", "INTEGER", false, 0, null, 1));
        _columnsTimelineItems.put("parentPublic", new TableInfo.Column("parentPublic", "INTEGER", false, 0, null, 1));
        _columnsTimelineItems.put("likeCountResponse", new TableInfo.Column("likeCountResponse", "TEXT", false, 0, null, 1));
        _columnsTimelineItems.put("relevantShareResponse", new TableInfo.Column("relevantShareResponse", "TEXT", false, 0, null, 1));
        _columnsTimelineItems.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", false, 0, null, 1));
        _columnsTimelineItems.put("linkPreviews", new TableInfo.Column("linkPreviews", "TEXT", false, 0, null, 1));
        _columnsTimelineItems.put("videoPreviews", new TableInfo.Column("videoPreviews", "TEXT", false, 0, null, 1));
        _columnsTimelineItems.put("permissions", new TableInfo.Column("permissions", "TEXT", false, 0, null, 1));
        _columnsTimelineItems.put("subscriptionToken", new TableInfo.Column("subscriptionToken", "TEXT", false, 0, null, 1));
        _columnsTimelineItems.put("articleId", new TableInfo.Column("articleId", "TEXT", false, 0, null, 1));
        _columnsTimelineItems.put("subscribedForNotifications", new TableInfo.Column("subscribedForNotifications", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimelineItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTimelineItems = new HashSet<TableInfo.Index>(1);
        // A unique index on (id, timelineSenderId), in that order. Validation fails if the columns
        // are reordered, even though the pair would still be unique.
        _indicesTimelineItems.add(new TableInfo.Index("timelineItemServerId", true, Arrays.asList("id", "timelineSenderId")));
        final TableInfo _infoTimelineItems = new TableInfo("timelineItems", _columnsTimelineItems, _foreignKeysTimelineItems, _indicesTimelineItems);
        final TableInfo _existingTimelineItems = TableInfo.read(_db, "timelineItems");
        if (! _infoTimelineItems.equals(_existingTimelineItems)) {
          return new RoomOpenHelper.ValidationResult(false, "timelineItems(com.quaranix.messenger.android.io.persistence.data.TimelineItem).\n"
                  + " Expected:\n" + _infoTimelineItems + "\n"
                  + " Found:\n" + _existingTimelineItems);
        }
        final HashMap<String, TableInfo.Column> _columnsPermissions = new HashMap<String, TableInfo.Column>(9);
        // permissions keeps its flags as INTEGER columns. edit, like, share and comment are NOT
        // NULL, and the remaining four flags may be NULL.
        _columnsPermissions.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPermissions.put("edit", new TableInfo.Column("edit", "INTEGER", true, 0, null, 1));
        _columnsPermissions.put("like", new TableInfo.Column("like", "INTEGER", true, 0, null, 1));
        _columnsPermissions.put("share", new TableInfo.Column("share", "INTEGER", true, 0, null, 1));
        _columnsPermissions.put("comment", new TableInfo.Column("comment", "INTEGER", true, 0, null, 1));
        _columnsPermissions.put("delete", new TableInfo.Column("delete", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("actAsSender", new TableInfo.Column("actAsSender", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("accessOriginalAuthor", new TableInfo.Column("accessOriginalAuthor", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("sticky", new TableInfo.Column("sticky", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPermissions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPermissions = new HashSet<TableInfo.Index>(1);
        // The expected index here is named `id` and is unique over the id column, matching the
        // CREATE UNIQUE INDEX in createAllTables.
        _indicesPermissions.add(new TableInfo.Index("id", true, Arrays.asList("id")));
        final TableInfo _infoPermissions = new TableInfo("permissions", _columnsPermissions, _foreignKeysPermissions, _indicesPermissions);
        final TableInfo _existingPermissions = TableInfo.read(_db, "permissions");
        if (! _infoPermissions.equals(_existingPermissions)) {
          return new RoomOpenHelper.ValidationResult(false, "permissions(com.quaranix.messenger.android.io.persistence.data.Permissions).\n"
                  + " Expected:\n" + _infoPermissions + "\n"
                  + " Found:\n" + _existingPermissions);
        }
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(12);
        // notification has 12 columns. messageKey, clicked, seen, created and typeName are NOT
        // NULL alongside the id key.
        _columnsNotification.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsNotification.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
        _columnsNotification.put("messageKey", new TableInfo.Column("messageKey", "TEXT", true, 0, null, 1));
        _columnsNotification.put("messageArguments", new TableInfo.Column("messageArguments", "TEXT", false, 0, null, 1));
        _columnsNotification.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsNotification.put("clicked", new TableInfo.Column("clicked", "INTEGER", true, 0, null, 1));
        _columnsNotification.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, 1));
        _columnsNotification.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        _columnsNotification.put("excerpt", new TableInfo.Column("excerpt", "TEXT", false, 0, null, 1));
        _columnsNotification.put("typeName", new TableInfo.Column("typeName", "TEXT", true, 0, null, 1));
        _columnsNotification.put("targetId", new TableInfo.Column("targetId", "TEXT", false, 0, null, 1));
        _columnsNotification.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "notification");
        if (! _infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "notification(com.quaranix.messenger.android.io.persistence.data.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        final HashMap<String, TableInfo.Column> _columnsPageApps = new HashMap<String, TableInfo.Column>(14);
        // page_apps keys on id, and only key and active are NOT NULL besides it.
        _columnsPageApps.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPageApps.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
        _columnsPageApps.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
        _columnsPageApps.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, 1));
        _columnsPageApps.put("typeName", new TableInfo.Column("typeName", "TEXT", false, 0, null, 1));
        _columnsPageApps.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        _columnsPageApps.put("senderId", new TableInfo.Column("senderId", "TEXT", false, 0, null, 1));
        _columnsPageApps.put("senderSlug", new TableInfo.Column("senderSlug", "TEXT", false, 0, null, 1));
        _columnsPageApps.put("senderType", new TableInfo.Column("senderType", "TEXT", false, 0, null, 1));
        _columnsPageApps.put("senderName", new TableInfo.Column("senderName", "TEXT", false, 0, null, 1));
        _columnsPageApps.put("rootFolderId", new TableInfo.Column("rootFolderId", "TEXT", false, 0, null, 1));
        // The stored column is named _permissions with a leading underscore. The expected map must
        // use that exact name to match the table.
        _columnsPageApps.put("_permissions", new TableInfo.Column("_permissions", "TEXT", false, 0, null, 1));
        _columnsPageApps.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, 1));
        _columnsPageApps.put("settings", new TableInfo.Column("settings", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPageApps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPageApps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPageApps = new TableInfo("page_apps", _columnsPageApps, _foreignKeysPageApps, _indicesPageApps);
        final TableInfo _existingPageApps = TableInfo.read(_db, "page_apps");
        if (! _infoPageApps.equals(_existingPageApps)) {
          // This message names the class mapped to page_apps, which lives in a different package
          // from the other entities.
          return new RoomOpenHelper.ValidationResult(false, "page_apps(com.quaranix.messenger.android.io.model.receive.AppResponse).\n"
                  + " Expected:\n" + _infoPageApps + "\n"
                  + " Found:\n" + _existingPageApps);
        }
        final HashMap<String, TableInfo.Column> _columnsWikiArticles = new HashMap<String, TableInfo.Column>(25);
        // wiki_articles has 25 columns. appId is NOT NULL even though it is not part of the key.
        _columnsWikiArticles.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsWikiArticles.put("appId", new TableInfo.Column("appId", "TEXT", true, 0, null, 1));
        _columnsWikiArticles.put("senderId", new TableInfo.Column("senderId", "TEXT", false, 0, null, 1));
        _columnsWikiArticles.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
        _columnsWikiArticles.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsWikiArticles.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, 1));
        _columnsWikiArticles.put("modified", new TableInfo.Column("modified", "INTEGER", false, 0, null, 1));
        _columnsWikiArticles.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
        _columnsWikiArticles.put("typeName", new TableInfo.Column("typeName", "TEXT", false, 0, null, 1));
        _columnsWikiArticles.put("itemType", new TableInfo.Column("itemType", "TEXT", false, 0, null, 1));
        _columnsWikiArticles.put("parentPublic", new TableInfo.Column("parentPublic", "INTEGER", true, 0, null, 1));
        _columnsWikiArticles.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", false, 0, null, 1));
        _columnsWikiArticles.put("wikiArticles", new TableInfo.Column("wikiArticles", "INTEGER", false, 0, null, 1));
        _columnsWikiArticles.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, 1));
        _columnsWikiArticles.put("shareCount", new TableInfo.Column("shareCount", "INTEGER", true, 0, null, 1));
        _columnsWikiArticles.put("revisionNumber", new TableInfo.Column("revisionNumber", "INTEGER", true, 0, null, 1));
        _columnsWikiArticles.put("translations", new TableInfo.Column("translations", "TEXT", false, 0, null, 1));
        _columnsWikiArticles.put("defaultLanguage", new TableInfo.Column("defaultLanguage", "TEXT", false, 0, null, 1));
        _columnsWikiArticles.put("subscriptionToken", new TableInfo.Column("subscriptionToken", "TEXT", false, 0, null, 1));
        _columnsWikiArticles.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", true, 0, null, 1));
        // This table stores likeCount as TEXT, where several other tables use a likeCountResponse
        // column for the same kind of data.
        _columnsWikiArticles.put("likeCount", new TableInfo.Column("likeCount", "TEXT", false, 0, null, 1));
        _columnsWikiArticles.put("permissions", new TableInfo.Column("permissions", "TEXT", false, 0, null, 1));
        _columnsWikiArticles.put("subscribedForNotifications", new TableInfo.Column("subscribedForNotifications", "INTEGER", true, 0, null, 1));
        _columnsWikiArticles.put("teaserImageWideUrl", new TableInfo.Column("teaserImageWideUrl", "TEXT", false, 0, null, 1));
        _columnsWikiArticles.put("showTeaserWithText", new TableInfo.Column("showTeaserWithText", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWikiArticles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWikiArticles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWikiArticles = new TableInfo("wiki_articles", _columnsWikiArticles, _foreignKeysWikiArticles, _indicesWikiArticles);
        final TableInfo _existingWikiArticles = TableInfo.read(_db, "wiki_articles");
        if (! _infoWikiArticles.equals(_existingWikiArticles)) {
          return new RoomOpenHelper.ValidationResult(false, "wiki_articles(com.quaranix.messenger.android.io.persistence.data.WikiArticle).\n"
                  + " Expected:\n" + _infoWikiArticles + "\n"
                  + " Found:\n" + _existingWikiArticles);
        }
        // Reached only when all seventeen tables matched. The null message means there is nothing
        // to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4abab2af1a3536dc2f624af432866e5b", "32eaac054e399ef6e8291bb85f5716e1");
    // Configures the low-level helper with the database name from the configuration and the
    // RoomOpenHelper as its callback. With the platform SQLiteOpenHelper, a null name opens an
    // in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openHelper)
        .build();
    // The factory comes from the DatabaseConfiguration, so the SQLite implementation is chosen by
    // whoever builds the database. This class supplies only the schema logic through the callback.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "attachment","comment","communities","file_details","homepage","widget","latest_blog_article","video_preview_data","like","news","page","sender","timelineItems","permissions","notification","page_apps","wiki_articles");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database configuration allows main-thread
    // queries, because the deletes and VACUUM below can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes run in one transaction through the database's own beginTransaction, so they
      // commit together. If any DELETE throws, setTransactionSuccessful is skipped and
      // endTransaction rolls them all back.
      super.beginTransaction();
      // DELETE without WHERE removes all rows. timelineItems keeps its AUTOINCREMENT counter, so
      // internalId values keep rising after a clear.
      _db.execSQL("DELETE FROM `attachment`");
      _db.execSQL("DELETE FROM `comment`");
      _db.execSQL("DELETE FROM `communities`");
      _db.execSQL("DELETE FROM `file_details`");
      _db.execSQL("DELETE FROM `homepage`");
      _db.execSQL("DELETE FROM `widget`");
      _db.execSQL("DELETE FROM `latest_blog_article`");
      _db.execSQL("DELETE FROM `video_preview_data`");
      _db.execSQL("DELETE FROM `like`");
      _db.execSQL("DELETE FROM `news`");
      _db.execSQL("DELETE FROM `page`");
      _db.execSQL("DELETE FROM `sender`");
      _db.execSQL("DELETE FROM `timelineItems`");
      _db.execSQL("DELETE FROM `permissions`");
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `page_apps`");
      _db.execSQL("DELETE FROM `wiki_articles`");
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction in the finally block, so it also ends when a DELETE fails, committing
      // only if setTransactionSuccessful was reached.
      super.endTransaction();
      // A full WAL checkpoint copies logged changes into the main database file, and the returned
      // cursor is closed at once because only the side effect is needed. It runs before VACUUM so
      // the freed pages are in the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. If a caller had already opened an outer transaction, it
      // is still active after endTransaction, so this check skips the compaction rather than
      // letting it throw.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CommentDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PermissionsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(WikiArticleDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LikeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FileDetailsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FeedQueryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AttachmentDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CommunityDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PageAppsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NewsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SenderAvatarDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NotificationDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SenderDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(WidgetDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LatestBlogArticleDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(VideoPreviewDataDao.class, Collections.<Class<?>>emptyList());
    // The last two keys are concrete Impl classes, matching the declared return types of
    // getVideoPreviewDao and getLikeQueryDao.
    _typeConvertersMap.put(VideoPreviewDaoImpl.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LikeQueryDaoImpl.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public PageDao getPageDao() {
    if (pageDao != null) {
      return pageDao;
    } else {
      // Locks on the database object itself. Every DAO getter here uses this same monitor, so the
      // first creation of one DAO briefly blocks the first creation of any other.
      synchronized(this) {
        // This second null check is what prevents a duplicate instance when another thread
        // finished creation while this one waited for the lock.
        if(pageDao == null) {
          pageDao = new PageDaoImpl(this);
        }
        return pageDao;
      }
    }
  }

  /**
   * Same lazy single-instance creation as getPageDao; the instance is kept in commentDao.
   */
  @Override
  public CommentDao getCommentDao() {
    if (commentDao != null) {
      return commentDao;
    } else {
      synchronized(this) {
        if(commentDao == null) {
          // The new CommentDaoImpl receives this database, so its statements run on the helper
          // from createOpenHelper and its writes reach the invalidation tracker created for the
          // tables above.
          commentDao = new CommentDaoImpl(this);
        }
        return commentDao;
      }
    }
  }

  /**
   * Same lazy single-instance creation as getPageDao; the instance is kept in permissionsDao.
   */
  @Override
  public PermissionsDao getPermissionsDao() {
    if (permissionsDao != null) {
      return permissionsDao;
    } else {
      synchronized(this) {
        if(permissionsDao == null) {
          permissionsDao = new PermissionsDaoImpl(this);
        }
        return permissionsDao;
      }
    }
  }

  /**
   * Same lazy single-instance creation as getPageDao; the instance is kept in wikiArticleDao.
   */
  @Override
  public WikiArticleDao getWikiArticleDao() {
    if (wikiArticleDao != null) {
      return wikiArticleDao;
    } else {
      synchronized(this) {
        if(wikiArticleDao == null) {
          wikiArticleDao = new WikiArticleDaoImpl(this);
        }
        return wikiArticleDao;
      }
    }
  }

  /**
   * Same lazy single-instance creation as getPageDao; the instance is kept in likeDao.
   */
  @Override
  public LikeDao getLikeDao() {
    if (likeDao != null) {
      return likeDao;
    } else {
      synchronized(this) {
        if(likeDao == null) {
          // The like tables use the composite key (senderId, targetId), and this DAO's queries run
          // against that table through the database passed here.
          likeDao = new LikeDaoImpl(this);
        }
        return likeDao;
      }
    }
  }

  /**
   * Same lazy single-instance creation as getPageDao; the instance is kept in fileDetailsDao.
   */
  @Override
  public FileDetailsDao getFileDetailsDao() {
    if (fileDetailsDao != null) {
      return fileDetailsDao;
    } else {
      synchronized(this) {
        if(fileDetailsDao == null) {
          fileDetailsDao = new FileDetailsDaoImpl(this);
        }
        return fileDetailsDao;
      }
    }
  }

  /**
   * Same lazy single-instance creation as getPageDao; the instance is kept in notificationDao.
   */
  @Override
  public NotificationDao getNotificationDao() {
    if (notificationDao != null) {
      return notificationDao;
    } else {
      synchronized(this) {
        if(notificationDao == null) {
          notificationDao = new NotificationDaoImpl(this);
        }
        return notificationDao;
      }
    }
  }

  /**
   * Same lazy single-instance creation as getPageDao; the instance is kept in senderDao.
   */
  @Override
  public SenderDao getSenderDao() {
    if (senderDao != null) {
      return senderDao;
    } else {
      synchronized(this) {
        if(senderDao == null) {
          senderDao = new SenderDaoImpl(this);
        }
        return senderDao;
      }
    }
  }

  /**
   * Same lazy single-instance creation as getPageDao; the instance is kept in feedQueryDao.
   */
  @Override
  public FeedQueryDao getFeedQueryDao() {
    if (feedQueryDao != null) {
      return feedQueryDao;
    } else {
      synchronized(this) {
        if(feedQueryDao == null) {
          // Built like the other DAOs, with this database as its only constructor argument. It
          // stays cached after clearAllTables, because clearing removes rows, not DAO objects.
          feedQueryDao = new FeedQueryDaoImpl(this);
        }
        return feedQueryDao;
      }
    }
  }

  /**
   * Same lazy single-instance creation as getPageDao; the instance is kept in attachmentDao.
   */
  @Override
  public AttachmentDao getAttachmentDao() {
    if (attachmentDao != null) {
      return attachmentDao;
    } else {
      synchronized(this) {
        if(attachmentDao == null) {
          attachmentDao = new AttachmentDaoImpl(this);
        }
        return attachmentDao;
      }
    }
  }

  /**
   * Same lazy single-instance creation as getPageDao; the instance is kept in communityDao.
   */
  @Override
  public CommunityDao getCommunityDao() {
    if (communityDao != null) {
      return communityDao;
    } else {
      synchronized(this) {
        if(communityDao == null) {
          communityDao = new CommunityDaoImpl(this);
        }
        return communityDao;
      }
    }
  }

  /**
   * Same lazy single-instance creation as getPageDao; the instance is kept in pageAppsDao.
   */
  @Override
  public PageAppsDao getPageAppsDao() {
    if (pageAppsDao != null) {
      return pageAppsDao;
    } else {
      synchronized(this) {
        if(pageAppsDao == null) {
          pageAppsDao = new PageAppsDaoImpl(this);
        }
        return pageAppsDao;
      }
    }
  }

  /**
   * Same lazy single-instance creation as getPageDao; the instance is kept in newsDao.
   */
  @Override
  public NewsDao getNewsDao() {
    if (newsDao != null) {
      return newsDao;
    } else {
      synchronized(this) {
        if(newsDao == null) {
          newsDao = new NewsDaoImpl(this);
        }
        return newsDao;
      }
    }
  }

  /**
   * Same lazy single-instance creation as getPageDao; the instance is kept in senderAvatarDao.
   */
  @Override
  public SenderAvatarDao getSenderAvatarDao() {
    if (senderAvatarDao != null) {
      return senderAvatarDao;
    } else {
      synchronized(this) {
        if(senderAvatarDao == null) {
          // A SenderAvatarDao is cached here even though no table of that name is created.
          // Whatever it reads comes from the seventeen tables defined above.
          senderAvatarDao = new SenderAvatarDaoImpl(this);
        }
        return senderAvatarDao;
      }
    }
  }

  /**
   * Same lazy single-instance creation as getPageDao; the instance is kept in widgetDao.
   */
  @Override
  public WidgetDao getWidgetDao() {
    if (widgetDao != null) {
      return widgetDao;
    } else {
      synchronized(this) {
        if(widgetDao == null) {
          widgetDao = new WidgetDaoImpl(this);
        }
        return widgetDao;
      }
    }
  }

  /**
   * Same lazy single-instance creation as getPageDao; the instance is kept in
   * latestBlogArticleDao.
   */
  @Override
  public LatestBlogArticleDao getLatestBlogArticleDao() {
    if (latestBlogArticleDao != null) {
      return latestBlogArticleDao;
    } else {
      synchronized(this) {
        if(latestBlogArticleDao == null) {
          // The instance created under the lock is an object of type LatestBlogArticleDaoImpl. The
          // widgetId and articleId key order matters to any query it runs that looks rows up by
          // key.
          latestBlogArticleDao = new LatestBlogArticleDaoImpl(this);
        }
        return latestBlogArticleDao;
      }
    }
  }

  /**
   * Same lazy single-instance creation as getPageDao; the instance is kept in videoPreviewDataDao.
   */
  @Override
  public VideoPreviewDataDao getVideoPreviewDataDao() {
    if (videoPreviewDataDao != null) {
      return videoPreviewDataDao;
    } else {
      synchronized(this) {
        if(videoPreviewDataDao == null) {
          videoPreviewDataDao = new VideoPreviewDataDaoImpl(this);
        }
        return videoPreviewDataDao;
      }
    }
  }

  /**
   * Same lazy single-instance creation as getPageDao; the instance is kept in videoPreviewDao.
   */
  @Override
  public VideoPreviewDaoImpl getVideoPreviewDao() {
    if (videoPreviewDao != null) {
      return videoPreviewDao;
    } else {
      synchronized(this) {
        if(videoPreviewDao == null) {
          // Constructs the concrete implementation directly, and the getter's declared return type
          // is that class. Callers therefore depend on VideoPreviewDaoImpl itself, not on an
          // interface.
          videoPreviewDao = new VideoPreviewDaoImpl(this);
        }
        return videoPreviewDao;
      }
    }
  }

  /**
   * Same lazy single-instance creation as getPageDao; the instance is kept in likeQueryDao.
   */
  @Override
  public LikeQueryDaoImpl getLikeQueryDao() {
    if (likeQueryDao != null) {
      return likeQueryDao;
    } else {
      synchronized(this) {
        if(likeQueryDao == null) {
          // Last of the lazy getters, with the same locking and caching as the rest. The instance
          // is LikeQueryDaoImpl, and getRequiredTypeConverters lists that same class with an empty
          // converter list.
          likeQueryDao = new LikeQueryDaoImpl(this);
        }
        return likeQueryDao;
      }
    }
  }
}
