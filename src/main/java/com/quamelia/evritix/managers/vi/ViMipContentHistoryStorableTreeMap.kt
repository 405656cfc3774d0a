/*
 * Extends the in-memory play-count map with a per-user CSV file, one line per id holding id, play
 * count and last play time in milliseconds. prepareForUser clears the map and then loads that
 * user's file, and saveTreeMap rewrites the file from the map. With no user set, loading only logs
 * and saving does nothing.
 */
package com.quamelia.evritix.managers.vi

import korlibs.time.DateTime
import korlibs.time.seconds
import timber.log.Timber
import java.io.File
import java.io.FileNotFoundException
import java.io.PrintStream

class ViMipContentHistoryStorableTreeMap(
        private val contentHistoryFilePath: String
) : ViMipContentHistoryTreeMap() {

    private var mipUserId: String? = null

    /**
     * mkdir creates only the last directory level, so the parent directory must already exist. The
     * file is named after the user, so user u1 gives u1.csv inside the directory, and with no user
     * the result is null.
     */
    private fun getFilepath(): String? {
        val contentHistoryDir = File(contentHistoryFilePath)

        if (!contentHistoryDir.exists()) {
            contentHistoryDir.mkdir()
        }

        return mipUserId?.let { "$contentHistoryFilePath/$it.csv" }
    }

    private fun loadTreeMap() {
        var lineCnt = 0
        var failedLineCnt = 0

        if (mipUserId != null) {
            val filepath = getFilepath()

            if (filepath != null) {
                if (File(filepath).exists()) {
                    Timber.d("loadTreeMap reload id map $filepath")

                    val start = DateTime.now()

                    // Each line holds: id,playCount,lastEventDatetimeMs
                    File(filepath).forEachLine { line ->
                        val data = line.split(',')

                        // A line such as 42,3,1000 stores id 42 with 3 plays at 1000 ms, and a
                        // repeated id keeps the last line read. A line with another field count,
                        // such as 42,3, is skipped without being counted as failed, so the logged
                        // total leaves it out.
                        if (data.size == 3) {
                            try {
                                val id = data[0].toInt()
                                val count = data[1].toInt()
                                val date = data[2].toLong()

                                treeMap[id] = ViMipContentItem(count, date)
                                lineCnt++
                            } catch (e: Exception) {
                                Timber.e(e, "loadTreeMap error: parsing exception - $line")
                                failedLineCnt++
                            }
                        } else {
                            Timber.d("loadTreeMap error: malformed data - $line")
                        }
                    }

                    val time = DateTime.now() - start
                    Timber.d("loadTreeMap Time: ${time.seconds} sec,  $lineCnt / ${lineCnt + failedLineCnt} lines loaded")
                } else {
                    Timber.v("loadTreeMap: No existing ids file to load")
                }

            } else {
                Timber.v("loadTreeMap: No existing ids folder to load")
            }
        } else {
            Timber.d("loadTreeMap error: mipUserId null")
        }
    }

    override fun dumpLogInfo() {
        Timber.d("--Saved id table--")
        super.dumpLogInfo()
    }

    override fun prepareForUser(aMipUserId: String) {
        mipUserId = aMipUserId
        // mipUserId is set first because loadTreeMap reads it. The map is cleared before loading,
        // because the reverse order would wipe the loaded entries.
        super.prepareForUser(aMipUserId)
        loadTreeMap()
    }

    @Throws(FileNotFoundException::class)
    fun saveTreeMap() {
        if (mipUserId != null) {
            val filepath = getFilepath()

            if (filepath != null) {
                Timber.d("Start saving content map")

                val start = DateTime.now()
                // Opening the stream creates or truncates the file and throws
                // FileNotFoundException if it cannot be opened.
                val writer = PrintStream(filepath)

                // Lines are written in ascending id order, in the format loadTreeMap reads back.
                treeMap.entries.forEach { (id, item) ->
                    val count = item.playCount
                    val date = item.lastEventDatetimeMs
                    writer.println("$id,$count,$date")
                }

                writer.close()

                val time = DateTime.now() - start
                Timber.d("saveTreeMap Time: ${time.seconds} sec")
            }
        }
    }
}
