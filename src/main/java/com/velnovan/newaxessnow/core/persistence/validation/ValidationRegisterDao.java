package com.velnovan.newaxessnow.core.persistence.validation;

import com.velnovan.newaxessnow.domain.model.validation.ValidationRegister;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public abstract interface ValidationRegisterDao
{
  /**
   * Returns the value or a suspend marker, with the result passed to the continuation; the list is
   * empty when no rows exist.
   */
  public abstract Object getAllRegisters(Continuation<? super List<ValidationRegister>> continuation);
  
  /**
   * Suspending insert that replaces any row with the same key.
   */
  public abstract Object insert(ValidationRegister register, Continuation<? super Unit> continuation);
}
