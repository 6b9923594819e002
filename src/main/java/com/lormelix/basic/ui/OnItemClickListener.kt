package com.lormelix.basic.ui
