package com.evtario.sportpesa.authmodule.data.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of the identity-document upload (AuthUserAPI.uploadFiles): the player's id and token and
 * the chosen files.
 */
public class UploadFilesRequest {

    private String userId;
    private String token;
    private List<FileRequest> files = new ArrayList<>();

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void addFile(FileRequest file) {
        files.add(file);
    }

    /** The live list: removing from it removes the file from the request. */
    public List<FileRequest> getFiles() {
        return files;
    }
}
