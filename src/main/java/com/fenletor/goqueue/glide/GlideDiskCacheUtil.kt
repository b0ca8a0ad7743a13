/*
 * Measures and formats the size of the image_manager_disk_cache folder in the app cache directory,
 * which is the folder Glide's InternalCacheDiskCacheFactory uses by default. getCapacity calls
 * getSize, which resolves the folder with getDirectory and sums it recursively with getFolderSize,
 * then format turns the byte count into a two-decimal string. A failure while resolving or walking
 * the folder surfaces as null from getSize and getCapacity rather than as an exception.
 */
package com.fenletor.goqueue.glide

import android.content.Context
import com.orhanobut.logger.Logger
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

class GlideDiskCacheUtil {
    companion object {
        fun getDirectory(context: Context) : File {
            return File(context.cacheDir , "image_manager_disk_cache")
        }

        /**
         * Returns null instead of throwing when the lookup or walk fails, so callers must handle a
         * missing size.
         */
        fun getSize(context: Context) : Long? {
            return try {
                val folder = getDirectory(context)
                getFolderSize(folder)
            } catch (e: Exception) {
                Logger.e(e, "exception")
                null
            }
        }

        fun getCapacity(context: Context) : String? {
            return getSize(context)?.let { format(it) }
        }

        /**
         * Adds file lengths depth-first; if a folder cannot be listed, the exception is caught and
         * whatever was summed so far, possibly 0, is returned.
         */
        private fun getFolderSize(f: File): Long {
            var size: Long = 0
            try {
                val files = f.listFiles()
                for (file in files) {
                    size += if (file.isDirectory) {
                        getFolderSize(file)
                    } else {
                        file.length()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return size
        }

        /**
         * Each unit comes from floating-point division, so the fraction is kept before scaling.
         * For example, 1536 bytes gives "1.50 KB" and 1023 bytes gives "1023 Byte".
         */
        private fun format(size: Long): String {
            var showSize = ""
            // Each step divides by 1024 and stops at the first unit whose value is below 1024. For
            // example, 5242880 bytes gives kb 5120 and MB 5.0, so the result is "5.00 MB", while 0
            // bytes stays "0 Byte".
            val kb = size / 1024.0
            if (kb < 1) {
                showSize = "$size Byte"
            } else {
                val MB = kb / 1024
                if (MB < 1) {
                    val temp = BigDecimal(kb.toString())
                    showSize = temp.setScale(2, RoundingMode.HALF_UP).toPlainString() + " KB"
                } else {
                    val GB = MB / 1024
                    if (GB < 1) {
                        val temp = BigDecimal(MB.toString())
                        showSize = temp.setScale(2, RoundingMode.HALF_UP).toPlainString() + " MB"
                    } else {
                        val TB = GB / 1024
                        if (TB < 1) {
                            val temp = BigDecimal(GB.toString())
                            showSize = temp.setScale(2, RoundingMode.HALF_UP).toPlainString() + " GB"
                        } else {
                            val temp = BigDecimal(TB)
                            showSize = temp.setScale(2, RoundingMode.HALF_UP).toPlainString() + " TB"
                        }
                    }

                }
            }
            return showSize
        }
    }
}
