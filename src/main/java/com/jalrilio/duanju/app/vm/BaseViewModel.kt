package com.jalrilio.duanju.app.vm

import androidx.lifecycle.ViewModel

//note ViewModel的基类，BaseVmActivity 与 BaseVmFragment 通过 ViewModelProvider 创建它的子类
abstract class BaseViewModel : ViewModel()
