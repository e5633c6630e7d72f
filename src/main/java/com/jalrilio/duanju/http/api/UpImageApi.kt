/*
 * Targets the file upload endpoint, and withFile stores the file and returns this same instance
 * for chaining.
 */
package com.jalrilio.duanju.http.api

import com.hjq.http.config.IRequestApi

import java.io.File

class UpImageApi() : IRequestApi {

    // Accepts and ignores an int argument
    constructor(unused: Int) : this()

    data class FbtUploadFileEntry(
        var file_name: String
    )

    /**
     * Stays null until withFile is called.
     */
    private var file: File? = null

    fun withFile(file: File): UpImageApi {
        this.file = file
        return this
    }

    override fun getApi(): String {
        return "/api/public/upload_file"
    }
}
