package com.evtario.sportpesa.authmodule.data.models;

/**
 * One document of the identity upload: the slot it was picked for (its id), the content in
 * base64, the file name, its size in bytes (as text), the MIME type and a unique key.
 */
public class FileRequest {

    private int id;
    private String file;
    private String name;
    private String fileSize;
    private String type;
    private String key;

    public FileRequest(int id, String file, String name, String fileSize, String type, String key) {
        this.id = id;
        this.file = file;
        this.name = name;
        this.fileSize = fileSize;
        this.type = type;
        this.key = key;
    }

    public int getId() {
        return id;
    }

    public String getFile() {
        return file;
    }

    public String getName() {
        return name;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getType() {
        return type;
    }

    public String getKey() {
        return key;
    }
}
