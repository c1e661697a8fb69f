/*
 * Holds one arithmetic question: two operands, an operator character, the expected answer, a count
 * and the user's typed input. It renders the question as text with either the result, the first
 * operand or the second operand hidden.
 */
package com.lannotra.pocketmoneyearnfree.activity.math;

public class Question {

    int num1, num2, ans, count;

    char oper1;

    /**
     * Starts empty in the constructor and changes only through setInput.
     */
    String input;

    public Question(int num1, int num2, char oper1, int ans, int count) {
        this.num1 = num1;
        this.num2 = num2;
        this.oper1 = oper1;
        this.ans = ans;
        this.count = count;
        this.input = "";
    }

    public int getNum1() {
        return num1;
    }

    public int getNum2() {
        return num2;
    }

    public int getAns() {
        return ans;
    }

    public int getCount() {
        return count;
    }

    public String getInput() {
        return input;
    }

    /**
     * Hides the result; num1 12, oper1 '+', num2 5 gives "12 + 5 = ?".
     */
    public String getLine() {
        return String.format("%d %c %d = ?",num1, oper1,num2);
    }

    /**
     * Hides the first operand; for 12 + 5 with ans 17 this gives "? + 5  = 17 ", with a double
     * space and a trailing space.
     */
    public String getLine1() {
        return String.format("? %c %d  = %d ",oper1,num2,ans);
    }

    /**
     * Hides the second operand; the same values give "12 + ? = 17 ".
     */
    public String getLine2() {
        return String.format("%d %c ? = %d ",num1, oper1,ans);
    }

    public void setInput(String input) {
        this.input = input;
    }
}
