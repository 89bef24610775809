/*
 * Pairs one interface with one implementation for each store area, so callers can depend on the
 * interface. Each implementation carries the RoomDatabase it was built with as a public property.
 */
package app.android.data.local.db.store.dao

import androidx.room.RoomDatabase

// The store's DAOs that no job calls yet: each is built with the database and holds no member.

interface PageDao
/**
 * A method added to an interface must be implemented in its matching Impl class, which can reach
 * the database through this property.
 */
class PageDaoImpl(val database: RoomDatabase) : PageDao

interface CommentDao
class CommentDaoImpl(val database: RoomDatabase) : CommentDao

interface PermissionsDao
class PermissionsDaoImpl(val database: RoomDatabase) : PermissionsDao

interface WikiArticleDao
class WikiArticleDaoImpl(val database: RoomDatabase) : WikiArticleDao

interface LikeDao
class LikeDaoImpl(val database: RoomDatabase) : LikeDao

interface FileDetailsDao
class FileDetailsDaoImpl(val database: RoomDatabase) : FileDetailsDao

interface FeedQueryDao
class FeedQueryDaoImpl(val database: RoomDatabase) : FeedQueryDao

interface AttachmentDao
class AttachmentDaoImpl(val database: RoomDatabase) : AttachmentDao

interface CommunityDao
class CommunityDaoImpl(val database: RoomDatabase) : CommunityDao

interface PageAppsDao
class PageAppsDaoImpl(val database: RoomDatabase) : PageAppsDao

interface NewsDao
class NewsDaoImpl(val database: RoomDatabase) : NewsDao

interface SenderAvatarDao
class SenderAvatarDaoImpl(val database: RoomDatabase) : SenderAvatarDao

interface NotificationDao
class NotificationDaoImpl(val database: RoomDatabase) : NotificationDao

interface SenderDao
class SenderDaoImpl(val database: RoomDatabase) : SenderDao
