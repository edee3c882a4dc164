/*
 * Keeps one process-wide chain of random search ids in a single list stored under the key
 * "idList", each entry pairing the previous id with the new one. generateSearchIds appends a pair
 * and advances currentSearchId, and getTargetElementValues reads the newest pair.
 * removeLastElement steps back one pair, and clearAllElements empties the list and sets firstCall
 * so the next id starts a new chain. generateTransactionId makes ids of the same form but keeps
 * none.
 */
package com.welrero.app.newarchitecture.utils

import android.util.Log
import java.math.BigInteger
import java.security.SecureRandom

object SearchIdManager {

    private var currentSearchId: String? = null
    private var nextSearchId: String? = null
    private val searchIdMap: MutableMap<String, MutableList<Pair<String, String>>> = mutableMapOf()
    var firstCall: Boolean = true

    /**
     * 130 random bits give at most 26 base-32 digits, so the result is those digits left-padded
     * with '0' to exactly 32 characters.
     */
    private fun generateSearchId(): String {
        val random = SecureRandom()
        val bigInt = BigInteger(130, random)
        val fullId = bigInt.toString(32)
        return if (fullId.length >= 32) fullId.substring(0, 32) else fullId.padStart(32, '0')
    }

    /**
     * Empties the list but keeps the map entry, so later calls reuse the same list object.
     */
    fun clearAllElements() {
        searchIdMap["idList"]?.clear()
        currentSearchId = null
        firstCall = true
        Log.d("ClearAllElements", "Tüm elemanlar silindi.")
    }


    fun generateSearchIds() {
        val newSearchId = generateSearchId()
        if (!searchIdMap.containsKey("idList")) {
            searchIdMap["idList"] = mutableListOf()
        }
        // A chain's first pair is (new, ""); later pairs are (previous, new), e.g. ids A then B
        // give (A,"") then (A,B).
        if (firstCall || currentSearchId == null) {
            searchIdMap["idList"]?.add(Pair(newSearchId, ""))
            firstCall = false
        } else {
            searchIdMap["idList"]?.add(Pair(currentSearchId!!, newSearchId))
        }
        currentSearchId = newSearchId
        printAllElements()
    }


    /**
     * Same 32-character form as generateSearchId, but the value is only logged and returned, never
     * added to the chain.
     */
    fun generateTransactionId(): String {
        val random = SecureRandom()
        val bigInt = BigInteger(130, random)
        val fullId = bigInt.toString(32)
        val result = if (fullId.length >= 32) fullId.substring(0, 32) else fullId.padStart(32, '0')
        Log.d("transactionId", result)
        return result
    }


    /**
     * Returns the newest pair, or null when the list was never created or is empty.
     */
    fun getTargetElementValues(): Pair<String, String>? {
        val list = searchIdMap["idList"]
        return if (!list.isNullOrEmpty()) {
            val lastElement: Pair<String, String> = list.last()
            lastElement
        } else null
    }


    fun printAllElements() {
        val list = searchIdMap["idList"]
        if (!list.isNullOrEmpty()) {
            list.forEachIndexed { index, pair ->
                val first: String = pair.first
                val second: String = pair.second
                Log.d("PrintAllElements", "$index. elemanın ilk değeri: $first")
                Log.d("PrintAllElements", "$index. elemanın ikinci değeri: $second")
                Log.d("PrintAllElements", "-------------------------------------------------")
            }
        } else {
            Log.d("PrintAllElements", "Listede eleman bulunmuyor.")
        }
    }


    /**
     * Always leaves at least one pair; with one pair or none it only prints a message.
     */
    fun removeLastElement() {
        val list = searchIdMap["idList"] ?: return
        if (list.isEmpty() || list.size == 1) {
            println("Listede yeterli eleman yok veya son eleman zaten kaldırıldı.")
            return
        }
        // E.g. (A,""),(A,B),(B,C) loses (B,C), leaving last pair (A,B), so currentSearchId becomes
        // B; if only (A,"") remained it would become A.
        list.removeAt(list.size - 1)
        // currentSearchId becomes the newer value of the new last pair.
        currentSearchId = list.last().second.ifEmpty { list.last().first }
    }
}
