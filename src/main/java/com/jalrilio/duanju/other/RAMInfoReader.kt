/*
 * Reads /proc/meminfo and reports selected memory figures in bytes. readMemInfo scans every line
 * and collects up to five named fields into a map. readMemTotal stops at the first line containing
 * MemTotal. Both catch any exception and print it, so a failed read returns whatever was gathered
 * so far: a partial or empty map, or 0.
 */
package com.jalrilio.duanju.other

import java.io.BufferedReader
import java.io.FileReader

object RAMInfoReader {

    // /proc/meminfo reports values in kB; the result is in bytes
    fun parseKb(line: String): Long {
        // Example: "MemTotal:  3917056 kB" splits into ["MemTotal:", "3917056", "kB"], which gives
        // 3917056 * 1024 = 4011065344. A non-numeric second token throws NumberFormatException to
        // the caller.
        val parts = line.split("\\s+".toRegex())
        return if (parts.size >= 2) parts[1].toLong() * 1024 else 0L
    }

    fun readMemInfo(): Map<String, Long> {
        val map = mutableMapOf<String, Long>()
        try {
            val reader = BufferedReader(FileReader("/proc/meminfo"))
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                line?.let {
                    when {
                        // Each line sets at most one key, the first that matches; a later line
                        // matching the same key overwrites the earlier value.
                        it.contains("MemTotal") -> map["MemTotal"] = parseKb(it)
                        it.contains("MemFree") -> map["MemFree"] = parseKb(it)
                        it.contains("MemAvailable") -> map["MemAvailable"] = parseKb(it)
                        it.contains("Buffers") -> map["Buffers"] = parseKb(it)
                        // startsWith is used here so that the "SwapCached:" line does not
                        // overwrite Cached.
                        it.startsWith("Cached:") -> map["Cached"] = parseKb(it)
                    }
                }
            }
            reader.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return map
    }

    fun readMemTotal(): Long {
        var totalKb: Long = 0
        try {
            val reader = BufferedReader(FileReader("/proc/meminfo"))
            while (true) {
                val line = reader.readLine() ?: break
                if (!line.contains("MemTotal")) {
                    continue
                }
                val parts = line.split("\\s+".toRegex())
                if (parts.size >= 2) {
                    totalKb = parts[1].toLong()
                }
                break
            }
            reader.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returns 0 when no MemTotal line was found or the read failed.
        return totalKb * 1024
    }
}
