package app.sound.event

//进度上报完成
class UploadDoneEvent
