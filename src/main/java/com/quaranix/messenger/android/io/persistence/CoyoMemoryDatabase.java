/*
 * Declares the Room database's DAOs as abstract getters. Room generates the class that implements
 * them, and each call returns the DAO of that getter's type. Callers reach each DAO only through
 * this database object, so a DAO without a getter here cannot be reached from it.
 */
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
 * The app's local store. CoyoMemoryDatabase_Impl implements it; each getter is named after the
 * DAO type that it returns.
 */
public abstract class CoyoMemoryDatabase extends RoomDatabase {
  /**
   * Room implements every abstract getter, so a new DAO needs a getter added here.
   */
  public abstract PageDao getPageDao();

  public abstract CommentDao getCommentDao();

  public abstract PermissionsDao getPermissionsDao();

  public abstract WikiArticleDao getWikiArticleDao();

  public abstract LikeDao getLikeDao();

  public abstract FileDetailsDao getFileDetailsDao();

  public abstract NotificationDao getNotificationDao();

  public abstract SenderDao getSenderDao();

  public abstract FeedQueryDao getFeedQueryDao();

  public abstract AttachmentDao getAttachmentDao();

  public abstract CommunityDao getCommunityDao();

  public abstract PageAppsDao getPageAppsDao();

  public abstract NewsDao getNewsDao();

  public abstract SenderAvatarDao getSenderAvatarDao();

  /**
   * The widget and latest blog article DAOs serve the home page's widget data.
   */
  public abstract WidgetDao getWidgetDao();

  public abstract LatestBlogArticleDao getLatestBlogArticleDao();

  public abstract VideoPreviewDataDao getVideoPreviewDataDao();

  /**
   * This getter and the next return types from the query package; every other getter returns a
   * type from the dao package.
   */
  public abstract VideoPreviewDaoImpl getVideoPreviewDao();

  public abstract LikeQueryDaoImpl getLikeQueryDao();
}
