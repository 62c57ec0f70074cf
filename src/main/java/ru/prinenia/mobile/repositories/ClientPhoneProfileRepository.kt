/*
 * Looks up a phone number across every shop account stored locally and folds the hits into one
 * caller profile. For each shop it picks a bearer token. The shop owner's token is tried first,
 * then the token of a user linked to that shop. It queues one ClientRepository request per shop
 * and runs them in parallel on a temporary pool. Non-empty results are collected as (host,
 * clients) pairs. The name comes from the first pair's first client, and each shop's highest last
 * order number is kept.
 */
package ru.prinenia.mobile.repositories

import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.Executors

import okhttp3.OkHttpClient

import ru.prinenia.mobile.repositories.models.ClientModel
import ru.prinenia.mobile.repositories.models.ClientPhoneProfileModel
import ru.prinenia.mobile.storage.AppLocalStorage

class ClientPhoneProfileRepository(private val storage: AppLocalStorage, private val httpClient: OkHttpClient) {

    fun getByPhone(phoneNumber: String): ClientPhoneProfileModel? {
        val shops = storage.accounts
        val userAccounts = storage.userAccounts
        val tokens = storage.userTokens

        // A new pool of up to 10 threads is created for each lookup and shut down before
        // returning.
        val pool = Executors.newFixedThreadPool(10)
        val tasks = arrayListOf<Callable<Void?>>()
        // Synchronized because pool threads add results at the same time.
        val clients = Collections.synchronizedList(arrayListOf<Pair<String, Array<ClientModel>>>())

        shops.forEach { shop ->
            val token: String? = shop.owner?.let { tokens[it.id.toString()] }

            if (token != null) {
                addTask(tasks, phoneNumber, clients, shop.mainHost, token)
            } else {
                // A shop with neither an owner token nor a linked user token is skipped and gets
                // no request.
                val shopUser = userAccounts.find { it.accountId == shop.id } ?: return@forEach
                val userToken = tokens[shopUser.userId.toString()] ?: return@forEach
                addTask(tasks, phoneNumber, clients, shop.mainHost, userToken)
            }
        }

        try {
            // invokeAll waits for every task to finish. On interruption, the results gathered so
            // far are still mapped.
            pool.invokeAll(tasks)
        } catch (ignored: InterruptedException) { }
        pool.shutdown()

        // Pairs are in the order tasks finished adding them, so which shop supplies the name
        // depends on response timing.
        return mapClientsToProfile(clients.toTypedArray())
    }

    private fun addTask(tasks: ArrayList<Callable<Void?>>, phoneNumber: String,
                        clients: MutableList<Pair<String, Array<ClientModel>>>,
                        mainHost: String, token: String) {

        tasks.add(Callable<Void?> {
            ClientRepository(mainHost, token, httpClient)
                .getByPhone(phoneNumber)
                .apply {
                    if (this.isNotEmpty()) {
                        // Shops with no matching client add no pair, so they never appear in the
                        // profile's order list.
                        clients.add(Pair(mainHost, this))
                    }
                }

            null
        })
    }

    companion object {
        private const val LOG_TAG = "ClientPhoneProfileRepository"

        private fun mapClientsToProfile(clients: Array<Pair<String, Array<ClientModel>>>): ClientPhoneProfileModel? {
            // Returns null when no shop returned a client.
            val client = clients.firstOrNull()?.second?.getOrNull(0) ?: return null
            val profile = ClientPhoneProfileModel()
            profile.name = client.name
            profile.surname = client.surname
            profile.middlename = client.middlename
            // Gives each shop its highest non-null order number: for [5, null, 12] it yields 12,
            // and with none the value is null.
            val lastOrderNumbers = clients.map { (shop, clients) ->
                shop to clients
                    .filter { it.lastOrderNumber != null }
                    .map { it.lastOrderNumber!! }
                    .let {
                        if (it.isNotEmpty()) {
                            it.max()
                        } else null
                    }
            }
            profile.lastOrderNumbers = ArrayList(lastOrderNumbers)
            return profile
        }
    }
}
