package app.android.data.local.db.store.query

import androidx.room.RoomDatabase

// Query DAOs that no job calls yet: each is built with the database and holds no member.

class VideoPreviewDaoImpl(val database: RoomDatabase)

class LikeQueryDaoImpl(val database: RoomDatabase)
