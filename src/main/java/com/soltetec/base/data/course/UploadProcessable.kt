package com.soltetec.base.data.course

/** Marks a course whose viewing progress is uploaded while it plays. */
interface UploadProcessable
