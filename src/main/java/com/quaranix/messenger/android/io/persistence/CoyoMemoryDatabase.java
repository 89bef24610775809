package com.quaranix.messenger.android.io.persistence;

import androidx.room.RoomDatabase;

import app.android.data.local.db.store.dao.AttachmentDao;
import app.android.data.local.db.store.dao.CommentDao;
import app.android.data.local.db.store.dao.CommunityDao;
import app.android.data.local.db.store.dao.FeedQueryDao;
import app.android.data.local.db.store.dao.FileDetailsDao;
import app.android.data.local.db.store.dao.LatestBlogArticleDao;
import app.android.data.local.db.store.dao.LikeDao;
import app.android.data.local.db.store.dao.NewsDao;
import app.android.data.local.db.store.dao.NotificationDao;
import app.android.data.local.db.store.dao.PageAppsDao;
import app.android.data.local.db.store.dao.PageDao;
import app.android.data.local.db.store.dao.PermissionsDao;
import app.android.data.local.db.store.dao.SenderAvatarDao;
import app.android.data.local.db.store.dao.SenderDao;
import app.android.data.local.db.store.dao.VideoPreviewDataDao;
import app.android.data.local.db.store.dao.WidgetDao;
import app.android.data.local.db.store.dao.WikiArticleDao;
import app.android.data.local.db.store.query.LikeQueryDaoImpl;
import app.android.data.local.db.store.query.VideoPreviewDaoImpl;

/**
 * The app's local store. CoyoMemoryDatabase_Impl implements it; the getters keep the names and
 * types that the implementation gives them.
 */
public abstract class CoyoMemoryDatabase extends RoomDatabase {
  public abstract PageDao getFeedDao();

  public abstract CommentDao getNotificationDao();

  public abstract PermissionsDao getSenderDao();

  public abstract WikiArticleDao getWikiArticleDao();

  public abstract LikeDao getPermissionsDao();

  public abstract FileDetailsDao getPageDao();

  public abstract NotificationDao getCommentDao();

  public abstract SenderDao getHomepageDao();

  public abstract FeedQueryDao getLikeQueryDao();

  public abstract AttachmentDao getAttachmentDao();

  public abstract CommunityDao getCommunityDao();

  public abstract PageAppsDao getPageAppsDao();

  public abstract NewsDao getNewsDao();

  public abstract SenderAvatarDao getFileDetailsDao();

  public abstract WidgetDao getWidgetDao();

  public abstract LatestBlogArticleDao getWidgetQueryDao();

  public abstract VideoPreviewDataDao getTimelineItemDao();

  public abstract VideoPreviewDaoImpl getVideoPreviewDao();

  public abstract LikeQueryDaoImpl getLikeQueryDaoImpl();
}
