/*
 * Query names the browser sends; each constant's name is the exact request string.
 */
package com.github.lanvetor.demo;

public enum JSRequests {
    getActiveFile,
    getSelectedFile,

    getFilesInProject
}
