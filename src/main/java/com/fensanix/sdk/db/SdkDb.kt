/*
 * Keeps the chat's agents in one table keyed by id, in database version 1. agents reads every row
 * ordered by id, saveAgent writes one agent over any row with its id, and clearAgents empties the
 * table.
 */
package com.fensanix.sdk.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.fensanix.sdk.model.pojo.agent.Agent

/**
 * The SDK's SQLite database: the chat's agents.
 */
class SdkDb(context: Context) : SQLiteOpenHelper(context, "fensanix_sdk.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE agents (id TEXT PRIMARY KEY, name TEXT NOT NULL, title TEXT NOT NULL, photo TEXT NOT NULL, status TEXT NOT NULL)")
    }

    /**
     * Nothing migrates; this runs only when the constructor's version exceeds the stored one, and
     * that version is 1.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    /**
     * toList runs inside use because the sequence is lazy; the cursor closes after the last row,
     * or if a read throws.
     */
    fun agents(): List<Agent> = readableDatabase.query("agents", null, null, null, null, null, "id").use { cursor ->
        generateSequence { if (cursor.moveToNext()) cursor else null }.map {
            // A null projection returns columns in table order, so indices 0 to 4 follow the
            // CREATE TABLE.
            Agent(it.getString(0), it.getString(1), it.getString(2), it.getString(3), it.getString(4))
        }.toList()
    }

    /** Keeps the agent, replacing the row of the same id. */
    fun saveAgent(agent: Agent) {
        val values = ContentValues().apply {
            put("id", agent.id)
            put("name", agent.name)
            put("title", agent.title)
            put("photo", agent.photo)
            put("status", agent.status)
        }
        // REPLACE removes the old row of the same id before inserting, so saving twice leaves one
        // row.
        writableDatabase.insertWithOnConflict("agents", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun clearAgents() {
        writableDatabase.delete("agents", null, null)
    }
}
